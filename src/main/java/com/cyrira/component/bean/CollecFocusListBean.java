/*
 * Collect or focus record pairing its own id with the ShopInfoListBean of the shop concerned.
 */
package com.cyrira.component.bean;

public class CollecFocusListBean {

    private String collect_focus_subscribe_id;
    private ShopInfoListBean shopInfo;

    public String getCollect_focus_subscribe_id() {
        return collect_focus_subscribe_id;
    }

    public ShopInfoListBean getShopInfo() {
        return shopInfo;
    }

}
