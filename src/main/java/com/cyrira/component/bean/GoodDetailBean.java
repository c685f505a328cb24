/*
 * Pairs one ProductInfoBean with a list of CommentInfoListBean entries; the outer class only
 * stores and returns them, and the nested ProductInfoBean keeps twenty product fields behind plain
 * accessors. Neither class checks its input, so a null product, a null list and an empty list are
 * all kept as given. Unlike AfterActivistBean or LssueTaskBean, neither class implements
 * Serializable.
 */
package com.cyrira.component.bean;

import java.util.List;

public class GoodDetailBean {

    /**
     * Stays null until setProductInfo is called, and toString then prints it as null.
     */
    private ProductInfoBean productInfo;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getCommentInfoList.
     */
    private List<CommentInfoListBean> commentInfoList;

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public List<CommentInfoListBean> getCommentInfoList() {
        return commentInfoList;
    }

    public void setCommentInfoList(List<CommentInfoListBean> commentInfoList) {
        this.commentInfoList = commentInfoList;
    }

    /**
     * Builds the text from both fields. ProductInfoBean has no toString of its own, so productInfo
     * appears as its class name and identity hash. commentInfoList uses List.toString, which calls
     * each element's toString and prints an empty list as [].
     */
    @Override
    public String toString() {
        return "GoodDetailBean{" +
                "productInfo=" + productInfo +
                ", commentInfoList=" + commentInfoList +
                '}';
    }

    /**
     * Declared static, so it can be created without a GoodDetailBean instance, e.g. new
     * GoodDetailBean.ProductInfoBean().
     */
    public static class ProductInfoBean {
        /**
         * Every int field here defaults to 0 when never set, so a stored 0 looks the same as a
         * value that was never given.
         */
        private int cart_num;
        private String product_id;
        private int product_type;
        private String product_name;
        /**
         * Typed Object, so it accepts any value, and callers must check the runtime type before
         * casting.
         */
        private Object product_key_words;
        private String product_image_url;
        private String one_dir_id;
        private String two_dir_id;
        private String product_desc;
        private int inventory_num;
        /**
         * Held as an int while product_price_yuan holds a separate string; nothing here derives
         * one from the other, so setting one leaves the other unchanged.
         */
        private int product_price;
        private String product_price_yuan;
        private String create_time;
        private String operation_time;
        private int state;
        /**
         * Also typed Object, like product_key_words, so any runtime type may be stored.
         */
        private Object remark;
        private int order_weight_value;
        private int other_flag;
        private String shop_id;
        /**
         * Like the other int counters, this reads 0 until it is set.
         */
        private int num_sale;

        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public Object getProduct_key_words() {
            return product_key_words;
        }

        public void setProduct_key_words(Object product_key_words) {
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

        public int getInventory_num() {
            return inventory_num;
        }

        public void setInventory_num(int inventory_num) {
            this.inventory_num = inventory_num;
        }

        public int getProduct_price() {
            return product_price;
        }

        public void setProduct_price(int product_price) {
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

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getOrder_weight_value() {
            return order_weight_value;
        }

        public void setOrder_weight_value(int order_weight_value) {
            this.order_weight_value = order_weight_value;
        }

        public int getOther_flag() {
            return other_flag;
        }

        public void setOther_flag(int other_flag) {
            this.other_flag = other_flag;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getNum_sale() {
            return num_sale;
        }

        public void setNum_sale(int num_sale) {
            this.num_sale = num_sale;
        }
    }

}
