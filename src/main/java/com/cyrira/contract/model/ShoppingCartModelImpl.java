/*
 * Handles shopping cart and checkout requests: adding and updating items, clearing a shop's items,
 * deleting one entry, listing the cart, computing a checkout total and creating an order. Every
 * method takes the same path: parameters go into a sorted map, the request for that endpoint is
 * mapped to a String, and an anonymous listener parses the JSON fields it needs and calls one
 * ShoppingCartPresenter method. Add and update both answer through loadShopCar, and clear and
 * single delete both answer through loadDelOne. None of the onError handlers notify the presenter,
 * and caught JSON errors are only printed.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.contract.ShoppingCartContract;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ShoppingCartModelImpl  extends BaseModel<ShoppingCartContract.ShoppingCartPresenter> implements ShoppingCartContract.ShoppingCartModel {

    /**
     * Here the context is an Object, and the service proxy is assigned in the constructor to a
     * field this class does not declare.
     */
    public ShoppingCartModelImpl(ShoppingCartContract.ShoppingCartPresenter presenter, Object context) {
        super(presenter, context);
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }


    @Override
    public void addShopCar(String user_id,String product_id,String product_num) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("user_id", user_id);
        map.put("product_id", product_id);
        map.put("product_num", product_num);

        // The server answers with a "moneyView" object, which is decoded into a MoneyViewBean for
        // the presenter.
        Observable observable = mgameListService.addShopCar(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String rst) {
                try {
                    MoneyViewBean moneyViewBean = new MoneyViewBean();
                    // A missing "moneyView" gives "", which Gson decodes to null, so loadShopCar
                    // can receive null.
                    String moneyView = new JSONObject(rst).optString("moneyView");
                    Gson gson = new Gson();
                    moneyViewBean = gson.fromJson(moneyView, MoneyViewBean.class);
                    getPresenter().loadShopCar(moneyViewBean);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        };

        BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }

    @Override
    public void updateShopCar(String cart_id, String product_num) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("cart_id", cart_id);
        map.put("product_num", product_num);
        Log.e("ceshi", "加入购物参数" + map);

        // Response handling matches addShopCar: the updated totals come back in "moneyView" and go
        // to loadShopCar.
        Observable observable = mgameListService.updateShopCar(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String rst) {
            try {
                MoneyViewBean moneyViewBean = new MoneyViewBean();
                String moneyView = new JSONObject(rst).optString("moneyView");
                Gson gson = new Gson();
                moneyViewBean = gson.fromJson(moneyView, MoneyViewBean.class);
                getPresenter().loadShopCar(moneyViewBean);
            }catch (JSONException e){
                e.printStackTrace();
            }
            }

            @Override
            public void onError() {

            }
        };
        BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }

    @Override
    public void cleanShopCar(String user_id,String shop_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        Observable observable = mgameListService.cleanShopCar(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String rst) {
                try {
                    // Wrapping the response as {"result": ...} lets any JSON value be read back as
                    // text; for a response of 1 the string becomes {"result":1} and optString
                    // returns "1". A bare word that is not valid JSON throws here, and loadDelOne
                    // is not called.
                    rst = "{\"result\":" + rst + "}";
                    String result = new JSONObject(rst).optString("result");
                    getPresenter().loadDelOne(result);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        };
        BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }

    @Override
    public void delOne(String cartid) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("cart_id", cartid);
        Observable observable = mgameListService.delOne(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String rst) {
                try {
                    // Same wrapping as cleanShopCar, so both kinds of deletion report to the
                    // presenter through loadDelOne.
                    rst = "{\"result\":" + rst + "}";
                    String result = new JSONObject(rst).optString("result");
                    getPresenter().loadDelOne(result);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        };
        BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }

    @Override
    public void getShopCarList(String user_id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("user_id", user_id);
        Observable observable = mgameListService.getShopCarList(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String rst) {
                // An empty response skips the presenter call entirely.
                if (!TextUtils.isEmpty(rst)){
                    try {
                        // A missing "shopInfoList" reads as an empty list.
                        String shopInfoList = new JSONObject(rst).optString("shopInfoList", "[]");
                        Gson gson = new Gson();
                        // TypeToken keeps List<ShoppingCartData> at runtime; any exception while
                        // parsing or logging the result is caught below, and loadShopCarList is
                        // then skipped.
                        List<ShoppingCartData> data = gson.fromJson(shopInfoList, new TypeToken<List<ShoppingCartData>>() {}.getType());
                        Log.e("==",data.toString());
                        getPresenter().loadShopCarList(data);
                     }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
            }
        };


        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }

    @Override
    public void insertOrder(String jsonMessage, String user_id, String address_id) {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("jsonMessage", jsonMessage);
        map.put("user_id", user_id);
        map.put("address_id", address_id);
        Log.e("ceshi","结算接口"+map);
        Observable observable = mgameListService.insertOrder(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String rst) {
                if (!TextUtils.isEmpty(rst)){
                    try {
                        // Each field is read with optString, so a missing order_id or money
                        // reaches loadOrder as "".
                        String order_id = new JSONObject(rst).optString("order_id");
                        String money = new JSONObject(rst).optString("money");

                        getPresenter().loadOrder(order_id,money);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
            }
        };


        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }

    @Override
    public void getJiesuan(String jsonMessage) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("jsonMessage", jsonMessage);

        Observable observable = mgameListService.getjiesuan(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String rst) {
                if (!TextUtils.isEmpty(rst)){
                    try {
                        // Both amounts stay strings; a missing field reaches jiesuan as "" because
                        // optString defaults to empty.
                        String money = new JSONObject(rst).optString("money");//总金额
                        String money_pei = new JSONObject(rst).optString("money_pei");
                        getPresenter().jiesuan(money,money_pei);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
            }
        };


        // The list, order and checkout calls use a ProgressSubscriber bound to the context, while
        // add, update, clear and delete use a BaseSubscriber built with false.
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);

    }

}
