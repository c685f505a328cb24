/*
 * Keeps the cart as rows of product id and quantity in a DBHelper table, with each quantity stored
 * as text. Every public method is synchronized on the single instance and fetches the writable
 * database on each call. This keeps the read and the following write in saveShoppingInfo from
 * interleaving with another thread's cart change. queryNum is the shared lookup behind both adding
 * and reading quantities.
 */
package com.cyrira.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.cyrira.utils.DBHelper.COLUMN_NUM;
import static com.cyrira.utils.DBHelper.COLUMN_PRODUCT_ID;
import static com.cyrira.utils.DBHelper.TABLE_SHOPPING_CART;

/**
 * Product ids and quantities of the local shopping cart.
 */
public class ShoppingCartDao {

    private static ShoppingCartDao instance;

    private ShoppingCartDao() {
    }

    public static synchronized ShoppingCartDao getInstance() {
        if (instance == null) {
            instance = new ShoppingCartDao();
        }
        return instance;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance().getWritableDatabase();
    }

    /**
     * Adds num of the product: a new row, or num more on the existing one.
     */
    public synchronized void saveShoppingInfo(String productID, String num) {
        // Quantities add as decimals: a stored "2" plus "3" becomes "5", and "1.5" plus "2"
        // becomes "3.5". A non-numeric value on this path throws NumberFormatException, while a
        // first insert stores num unchecked.
        String old = queryNum(productID);
        if (old == null) {
            ContentValues values = new ContentValues();
            values.put(COLUMN_PRODUCT_ID, productID);
            values.put(COLUMN_NUM, num);
            db().insert(TABLE_SHOPPING_CART, null, values);
        } else {
            updateGoodsNum(productID, new BigDecimal(old).add(new BigDecimal(num)).toPlainString());
        }
    }

    public synchronized void deleteShoppingInfo(String productID) {
        // Removes every row with this id; an absent product changes nothing.
        db().delete(TABLE_SHOPPING_CART, COLUMN_PRODUCT_ID + " = ?", new String[]{productID});
    }

    public synchronized void updateGoodsNum(String productID, String num) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NUM, num);
        db().update(TABLE_SHOPPING_CART, values, COLUMN_PRODUCT_ID + " = ?", new String[]{productID});
    }

    /**
     * Number of products (rows) in the cart.
     */
    public synchronized int getGoodsCount() {
        // Counts rows, not units: two of one product and one of another give 2.
        Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM " + TABLE_SHOPPING_CART, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public synchronized List<String> getProductList() {
        List<String> list = new ArrayList<>();
        Cursor cursor = db().query(TABLE_SHOPPING_CART, new String[]{COLUMN_PRODUCT_ID}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The stored quantity, "0" when the product is not in the cart.
     */
    public synchronized String getNumByProductID(String productID) {
        String num = queryNum(productID);
        return num == null ? "0" : num;
    }

    private String queryNum(String productID) {
        Cursor cursor = db().query(TABLE_SHOPPING_CART, new String[]{COLUMN_NUM},
                COLUMN_PRODUCT_ID + " = ?", new String[]{productID}, null, null, null);
        try {
            // Only the first matching row is read, so a product stored in several rows reports
            // just one quantity.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
