/*
 * Holds a list of cart goods, each with a product id and a quantity string. getGoods returns the
 * stored list itself, so callers change it in place.
 */
package com.cyrira.component.bean;

import java.util.ArrayList;

public class ShoppingCartBean {

    private ArrayList<Goods> goods;

    public ArrayList<Goods> getGoods() {
        return goods;
    }

    public static class Goods {

        private String productID;
        private String number;

        public String getProductID() {
            return productID;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
