/*
 * Holds one shop's name, title image and contact number together with two nested objects, an
 * OrderAfterSalesBean and an AfterActivistOrderInfoBean, each reached only through its plain
 * getter and setter.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field stops older serialized data from loading, and
 * serializing fails if a non-null nested object's class is not Serializable.
 */
public class AfterActivistBean implements Serializable {

    private String shop_name;
    private String shop_title_image;
    private String contact_number;
    private OrderAfterSalesBean orderAfterSales;
    private AfterActivistOrderInfoBean orderInfo;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_title_image() {
        return shop_title_image;
    }

    public void setShop_title_image(String shop_title_image) {
        this.shop_title_image = shop_title_image;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public OrderAfterSalesBean getOrderAfterSales() {
        return orderAfterSales;
    }

    public void setOrderAfterSales(OrderAfterSalesBean orderAfterSales) {
        this.orderAfterSales = orderAfterSales;
    }

    public AfterActivistOrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(AfterActivistOrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

}
