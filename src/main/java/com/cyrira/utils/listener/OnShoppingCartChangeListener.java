package com.cyrira.utils.listener;

import com.cyrira.component.bean.ShoppingCartData;

import java.util.List;

/**
 * 功能描述：购物车操作监听器
 */
public interface OnShoppingCartChangeListener {

    /**
     * 增加或减少
     *
     * @param cart_id         购物车信息id
     * @param product_num     购物车信息数量
     * @param price           单价
     * @param addAndSubtract  0:减少|1:添加数量
     */
    void updateShopCar(String cart_id, String product_num, String price, int addAndSubtract);

    /**
     * 子项选择监听，checkbox
     *
     * @param isGroup true=主项 false=子项
     */
    void onSelectItem(boolean isGroup);

    /**
     * 数据发生改变需要通知父布局更新
     *
     * @param listGoods 购物车数据
     */
    void onDataChange(List<ShoppingCartData> listGoods);

    /**
     * 更新数据跟新UI
     *
     */
    void updatePage();

    /**
     * Called with the cart id of one cart entry to delete; kept apart from quantity changes,
     * which go through updateShopCar.
     */
    void onDelCarItem(String cart_id);//删除购物车条目

}
