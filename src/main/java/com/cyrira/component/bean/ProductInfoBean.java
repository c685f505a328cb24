/*
 * Holds one product record as string fields with plain getters and setters, and implements
 * Serializable so an instance can be written out and read back through Java object serialization.
 * No method computes or checks anything. Each setter stores its argument unchanged and each getter
 * returns it, so a field nobody set reads as null. toString prints every field in declaration
 * order for log output.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes serialized with the old shape then fail to
 * deserialize with InvalidClassException.
 */
public class ProductInfoBean implements Serializable {

    private String product_id;
    private String product_type;
    private String product_name;
    private String product_key_words;
    private String product_image_url;
    /**
     * one_dir_id and two_dir_id are separate strings. Nothing here requires two_dir_id to be set
     * when one_dir_id is, or the reverse.
     */
    private String one_dir_id;
    private String two_dir_id;
    private String product_desc;
    /**
     * Counts and prices are kept as text like every other field here. Code doing arithmetic must
     * parse them and handle null or non-numeric values itself.
     */
    private String inventory_num;
    /**
     * product_price and product_price_yuan are independent strings. No member converts one into
     * the other, so whoever fills the bean must set both consistently.
     */
    private String product_price;
    private String product_price_yuan;
    private String create_time;
    private String operation_time;
    private String state;
    private String remark;
    private String order_weight_value;
    private String other_flag;
    private String shop_id;
    private String num_sale;
    /**
     * cart_num is a plain string of its own. This bean neither reads it from shoppingCartInfo nor
     * keeps the two in step.
     */
    private String cart_num;
    /**
     * Held as a single string, unlike the nested ShoppingCartInfoBean object that
     * ShoppingCartData.ProductInfoListBean keeps under the same name. It carries whatever text was
     * set, not structured cart fields.
     */
    private String shoppingCartInfo;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_key_words() {
        return product_key_words;
    }

    public void setProduct_key_words(String product_key_words) {
        this.product_key_words = product_key_words;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    public String getOne_dir_id() {
        return one_dir_id;
    }

    public void setOne_dir_id(String one_dir_id) {
        this.one_dir_id = one_dir_id;
    }

    public String getTwo_dir_id() {
        return two_dir_id;
    }

    public void setTwo_dir_id(String two_dir_id) {
        this.two_dir_id = two_dir_id;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getInventory_num() {
        return inventory_num;
    }

    public void setInventory_num(String inventory_num) {
        this.inventory_num = inventory_num;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_price_yuan() {
        return product_price_yuan;
    }

    public void setProduct_price_yuan(String product_price_yuan) {
        this.product_price_yuan = product_price_yuan;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrder_weight_value() {
        return order_weight_value;
    }

    public void setOrder_weight_value(String order_weight_value) {
        this.order_weight_value = order_weight_value;
    }

    public String getOther_flag() {
        return other_flag;
    }

    public void setOther_flag(String other_flag) {
        this.other_flag = other_flag;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getNum_sale() {
        return num_sale;
    }

    public void setNum_sale(String num_sale) {
        this.num_sale = num_sale;
    }

    public String getCart_num() {
        return cart_num;
    }

    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }

    public String getShoppingCartInfo() {
        return shoppingCartInfo;
    }

    public void setShoppingCartInfo(String shoppingCartInfo) {
        this.shoppingCartInfo = shoppingCartInfo;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and a null field prints as 'null', so an empty
        // string shows as '' and stays distinguishable from an unset field.
        return "ProductInfoBean{" +
                "product_id='" + product_id + '\'' +
                ", product_type='" + product_type + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_key_words='" + product_key_words + '\'' +
                ", product_image_url='" + product_image_url + '\'' +
                ", one_dir_id='" + one_dir_id + '\'' +
                ", two_dir_id='" + two_dir_id + '\'' +
                ", product_desc='" + product_desc + '\'' +
                ", inventory_num='" + inventory_num + '\'' +
                ", product_price='" + product_price + '\'' +
                ", product_price_yuan='" + product_price_yuan + '\'' +
                ", create_time='" + create_time + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", state='" + state + '\'' +
                ", remark='" + remark + '\'' +
                ", order_weight_value='" + order_weight_value + '\'' +
                ", other_flag='" + other_flag + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", num_sale='" + num_sale + '\'' +
                ", cart_num='" + cart_num + '\'' +
                ", shoppingCartInfo='" + shoppingCartInfo + '\'' +
                '}';
    }
}
