/*
 * One cart entry for a shop: cart id, product id, an integer quantity, a name and a yuan price
 * kept as a string. The class only reads its fields and prints them in toString.
 */
package com.cyrira.component.bean;

public class ShopCarByShop {

    private String cart_id;
    private String product_id;
    private int product_num;
    private String product_name;
    private String product_price_yuan;

    public String getCart_id() {
        return cart_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getProduct_num() {
        return product_num;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price_yuan() {
        return product_price_yuan;
    }

    /**
     * String fields print inside single quotes, so a missing name prints as product_name='null'
     * rather than as an empty value.
     */
    @Override
    public String toString() {
        return "ShopCarByShop{" +
                "cart_id='" + cart_id + '\'' +
                ", product_id='" + product_id + '\'' +
                ", product_num=" + product_num +
                ", product_name='" + product_name + '\'' +
                ", product_price_yuan='" + product_price_yuan + '\'' +
                '}';
    }
}
