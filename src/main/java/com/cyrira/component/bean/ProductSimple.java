/*
 * Write-only pair of a product id and an integer quantity whose state shows only through toString;
 * for example, id "p1" and 2 print as ProductSimple{product_id='p1', product_num=2}.
 */
package com.cyrira.component.bean;

public class ProductSimple {

    private String product_id;
    /**
     * Stays 0 until setProduct_num is called.
     */
    private int product_num;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    @Override
    public String toString() {
        return "ProductSimple{" +
                "product_id='" + product_id + '\'' +
                ", product_num=" + product_num +
                '}';
    }
}
