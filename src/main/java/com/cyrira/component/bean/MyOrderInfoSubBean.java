package com.cyrira.component.bean;

import java.io.Serializable;

public class MyOrderInfoSubBean implements Serializable {

    private String sub_order_id;
    private ProductInfoBean productInfo;

    public String getSub_order_id() {
        return sub_order_id;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

}
