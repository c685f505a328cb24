/*
 * Write-only grouping of a shop id with its list of ProductSimple entries. toString nests each
 * product's own toString through the list's formatting.
 */
package com.cyrira.component.bean;

import java.util.List;

public class ShopSimple {

    private String shop_id;
    private List<ProductSimple> productSimpleList;

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setProductSimpleList(List<ProductSimple> productSimpleList) {
        this.productSimpleList = productSimpleList;
    }

    /**
     * A list that was never set prints as productSimpleList=null.
     */
    @Override
    public String toString() {
        return "ShopSimple{" +
                "shop_id='" + shop_id + '\'' +
                ", productSimpleList=" + productSimpleList +
                '}';
    }
}
