/*
 * Drives the shopping cart screen from a plain Context. The request methods (add, list, update,
 * delete one, clear, settle and place order) each forward their arguments to
 * ShoppingCartModelImpl. The model reports back through the load* methods and jiesuan, which hand
 * data straight to the view. The model is created once in the constructor and kept for the
 * presenter's lifetime.
 */
package com.cyrira.contract.presenter;

import android.content.Context;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.contract.ShoppingCartContract;
import com.cyrira.contract.model.ShoppingCartModelImpl;

import java.util.List;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.ShoppingCartView>
        implements ShoppingCartContract.ShoppingCartPresenter {

    /**
     * Final and set in the constructor, so every request goes to the same model, which holds this
     * presenter as its callback target.
     */
    private final ShoppingCartModelImpl shoppingCartModel;

    public ShoppingCartPresenter(Context context, ShoppingCartContract.ShoppingCartView shoppingCartView) {
        super(context, shoppingCartView);
        shoppingCartModel = new ShoppingCartModelImpl(this, context);
    }

    /**
     * The body is empty, so the view is not detached and the model is not destroyed here, unlike
     * the other presenters.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void addShopCar(String user_id, String product_id, String product_num) {
        shoppingCartModel.addShopCar(user_id, product_id, product_num);
    }

    @Override
    public void getShopCarList(String user_id) {
        shoppingCartModel.getShopCarList(user_id);
    }

    @Override
    public void updateShopCar(String cart_id, String product_num) {
        shoppingCartModel.updateShopCar(cart_id, product_num);
    }

    @Override
    public void delOne(String cartid) {
        shoppingCartModel.delOne(cartid);
    }

    /**
     * Clearing takes both a user id and a shop id, so the model can target one shop's items.
     */
    @Override
    public void cleanShopCar(String user_id,String shop_id) {
        shoppingCartModel.cleanShopCar(user_id,shop_id);
    }

    /**
     * jsonMessage is passed through as an already built string; no JSON is assembled or checked
     * here.
     */
    @Override
    public void insertOrder(String jsonMessage, String user_id,String address_id) {
        shoppingCartModel.insertOrder(jsonMessage,user_id,address_id);
    }

    @Override
    public void loadDelOne(String data) {
        getMvpView().loadDelOne(data);
    }

    @Override
    public void loadcleanShopCar(String data) {
        getMvpView().loadcleanShopCar(data);
    }

    @Override
    public void loadShopCar(MoneyViewBean data) {
        getMvpView().loadShopCar(data);
    }

    @Override
    public void loadShopCarList(List<ShoppingCartData> data) {
        getMvpView().loadShopCarList(data);
    }

    /**
     * Hands the new order's id and amount to the view as strings, exactly as the model supplied
     * them.
     */
    @Override
    public void loadOrder(String order_id, String money) {
        getMvpView().loadOrder(order_id, money);
    }

    @Override
    public void getJiesuan(String jsonMessage) {
        shoppingCartModel.getJiesuan(jsonMessage);
    }

    /**
     * Delivers the settlement result from getJiesuan as two strings, money and money_pei.
     */
    @Override
    public void jiesuan(String money, String money_pei) {
        getMvpView().jiesuan(money, money_pei);
    }

}
