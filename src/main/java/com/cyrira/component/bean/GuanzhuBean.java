/*
 * Pairs a shop_id with a collect_focus_subscribe_id. The only constructor needs both, so there is
 * no no-argument constructor, and code in this package can also read or write the package-private
 * fields directly.
 */
package com.cyrira.component.bean;

public class GuanzhuBean {
   String shop_id;
    String collect_focus_subscribe_id;

    public GuanzhuBean(String shop_id, String collect_focus_subscribe_id) {
        this.shop_id = shop_id;
        this.collect_focus_subscribe_id = collect_focus_subscribe_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCollect_focus_subscribe_id() {
        return collect_focus_subscribe_id;
    }

    public void setCollect_focus_subscribe_id(String collect_focus_subscribe_id) {
        this.collect_focus_subscribe_id = collect_focus_subscribe_id;
    }

}
