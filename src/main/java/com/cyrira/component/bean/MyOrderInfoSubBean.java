/*
 * Serializable read-only record of one sub-order: its id, a product count kept as a string, and
 * the nested product info. The field is not transient, so Java serialization also needs
 * ProductInfoBean to be Serializable.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class MyOrderInfoSubBean implements Serializable {

    private String sub_order_id;
    private String product_num;
    private ProductInfoBean productInfo;

    public String getSub_order_id() {
        return sub_order_id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

}
