/*
 * Serializable order summary: order id, product count and yuan amount as strings, with the
 * sub-order lines in orderInfoSub. The getter returns that list itself, not a copy, and it may be
 * null.
 */
package com.cyrira.component.bean;

import java.io.Serializable;
import java.util.List;

public class AfterActivistOrderInfoBean implements Serializable {

    private String order_id;
    private String product_num;
    private String money_yuan;
    private List<OrderInfoSubBean> orderInfoSub;

    public String getOrder_id() {
        return order_id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getMoney_yuan() {
        return money_yuan;
    }

    public List<OrderInfoSubBean> getOrderInfoSub() {
        return orderInfoSub;
    }

}
