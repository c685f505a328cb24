/*
 * Serializable order line: a quantity and a yuan price, both kept as strings, plus the nested
 * product info. The class never assigns its own fields.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class OrderInfoSubBean implements Serializable {

    private String product_num;
    private String product_price_yuan;
    private ProductInfoBean productInfo;

    public String getProduct_num() {
        return product_num;
    }

    public String getProduct_price_yuan() {
        return product_price_yuan;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

}
