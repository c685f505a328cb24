/*
 * Holds one order's fourteen string values plus a nested UserAddressBean and a list of
 * MyOrderInfoSubBean entries, and prints them all through toString. Amounts appear twice, money
 * with money_yuan and postage with postage_yuan, as independent strings. Nothing here computes one
 * from the other, checks them against each other or sums the list.
 */
package com.cyrira.component.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID. Serializing succeeds only if the stored
 * UserAddressBean, the list object and every list element can themselves be serialized, and any
 * field change alters the computed UID.
 */
public class OrderAllBean implements Serializable {

    private String order_id;
    private String create_time;
    private String operation_time;
    private String user_id;
    private String money;
    private String money_yuan;
    /**
     * product_num is text and is not compared with the size of orderInfoSub, so the two can
     * disagree.
     */
    private String product_num;
    private String state_pay;
    private String state_deal;
    /**
     * address_id and userAddress are separate fields, and setting one leaves the other as it was.
     */
    private String address_id;
    private String account_deal;
    private String postage;
    private String postage_yuan;
    private String shop_id;
    private UserAddressBean userAddress;
    /**
     * The setter stores the list by reference and the getter returns it as is, so a change made
     * through either side is seen by the other.
     */
    private List<MyOrderInfoSubBean> orderInfoSub;

    /**
     * The userAddress accessors come first, ahead of order_id, but toString still lists
     * userAddress after shop_id.
     */
    public UserAddressBean getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddressBean userAddress) {
        this.userAddress = userAddress;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_yuan() {
        return money_yuan;
    }

    public void setMoney_yuan(String money_yuan) {
        this.money_yuan = money_yuan;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getState_pay() {
        return state_pay;
    }

    public void setState_pay(String state_pay) {
        this.state_pay = state_pay;
    }

    public String getState_deal() {
        return state_deal;
    }

    public void setState_deal(String state_deal) {
        this.state_deal = state_deal;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAccount_deal() {
        return account_deal;
    }

    public void setAccount_deal(String account_deal) {
        this.account_deal = account_deal;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getPostage_yuan() {
        return postage_yuan;
    }

    public void setPostage_yuan(String postage_yuan) {
        this.postage_yuan = postage_yuan;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public List<MyOrderInfoSubBean> getOrderInfoSub() {
        return orderInfoSub;
    }

    public void setOrderInfoSub(List<MyOrderInfoSubBean> orderInfoSub) {
        this.orderInfoSub = orderInfoSub;
    }

    /**
     * Quotes the fourteen strings but not userAddress or orderInfoSub, whose own toString output
     * is inserted instead. An empty list prints as [] and a null one as null, e.g.
     * orderInfoSub=null.
     */
    @Override
    public String toString() {
        return "OrderAllBean{" +
                "order_id='" + order_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", user_id='" + user_id + '\'' +
                ", money='" + money + '\'' +
                ", money_yuan='" + money_yuan + '\'' +
                ", product_num='" + product_num + '\'' +
                ", state_pay='" + state_pay + '\'' +
                ", state_deal='" + state_deal + '\'' +
                ", address_id='" + address_id + '\'' +
                ", account_deal='" + account_deal + '\'' +
                ", postage='" + postage + '\'' +
                ", postage_yuan='" + postage_yuan + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", userAddress=" + userAddress +
                ", orderInfoSub=" + orderInfoSub +
                '}';
    }
}
