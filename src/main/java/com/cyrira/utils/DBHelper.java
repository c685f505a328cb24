/*
 * Keeps one SQLiteOpenHelper for the app's cart database, created with the application context by
 * the first init or getInstance call. The table holds one row per product id, with the count
 * stored as text.
 */
package com.cyrira.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyrira.CyriRaApplication;

/**
 * The local database; it holds the shopping cart table that ShoppingCartDao works on.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "cyrira.db";
    private static final int DB_VERSION = 1;

    static final String TABLE_SHOPPING_CART = "shopping_cart";
    static final String COLUMN_PRODUCT_ID = "product_id";
    static final String COLUMN_NUM = "num";

    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Opens the database once with the application context; later calls do nothing.
     */
    public static synchronized void init(Context ctx) {
        if (instance == null) {
            // The application context is used so the helper does not keep an activity alive.
            instance = new DBHelper(ctx.getApplicationContext());
        }
    }

    /**
     * Falls back to the application object, so callers do not need to call init first.
     */
    static synchronized DBHelper getInstance() {
        if (instance == null) {
            init(CyriRaApplication.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // product_id is the primary key, so a second row for the same product is rejected.
        db.execSQL("CREATE TABLE " + TABLE_SHOPPING_CART + " ("
                + COLUMN_PRODUCT_ID + " TEXT PRIMARY KEY, "
                + COLUMN_NUM + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the cart and starts empty, so raising DB_VERSION deletes every stored
        // row.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHOPPING_CART);
        onCreate(db);
    }
}
