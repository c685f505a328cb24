/*
 * Carries an int RESULT, an order_id and a money_yuan string. The single constructor sets all
 * three, so there is no no-argument constructor, and each value can be changed later through its
 * setter or, within this package, directly.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class MyDeleteBean implements Serializable {

    int RESULT;
    String order_id;
    String money_yuan;

    public MyDeleteBean(int RESULT, String order_id,String money_yuan) {
        this.RESULT = RESULT;
        this.order_id = order_id;
        this.money_yuan = money_yuan;
    }

    public String getMoney_yuan() {
        return money_yuan;
    }

    public void setMoney_yuan(String money_yuan) {
        this.money_yuan = money_yuan;
    }

    public int getRESULT() {
        return RESULT;
    }

    public void setRESULT(int RESULT) {
        this.RESULT = RESULT;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
