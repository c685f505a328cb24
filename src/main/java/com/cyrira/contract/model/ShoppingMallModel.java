/*
 * Loads the mall's store categories and pages of stores for the ShoppingMallContract presenter.
 * getStoreList sends a sorted map of paging, school and location values, decodes the
 * "shopInfoList" array and returns it with the page number. getStoreType sends a type and decodes
 * the "dirOneList" array of categories. Both calls use the inherited mgameListService, since this
 * class declares none, and both run on a ProgressSubscriber tied to the activity context.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.component.bean.StoreTypeBean;
import com.cyrira.contract.ShoppingMallContract;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

public class ShoppingMallModel extends BaseModel<ShoppingMallContract.ShoppingMallPresenter> implements ShoppingMallContract.ShoppingMallModel {


    public ShoppingMallModel(ShoppingMallContract.ShoppingMallPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getStoreList(final int page, final String one_dir_id,final String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Page size comes from the shared HttpConstant.PAGE_SIZE, and school and coordinates are
        // read from static CyriRaApplication fields, so the values sent are whatever those fields
        // hold when this runs.
        treeMap.put("pageSize", HttpConstant.PAGE_SIZE);
        treeMap.put("pageNo", page);
        treeMap.put("school_id", CyriRaApplication.SCHOOLID);
        treeMap.put("longitude", CyriRaApplication.longitude);
        treeMap.put("latitude", CyriRaApplication.latitude);
        treeMap.put("one_dir_id", one_dir_id);



        Observable observable = mgameListService.getStoreList(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String rst) {
                // Starting from an empty list means that an empty response or a caught parse
                // exception still reaches the presenter, with no stores.
                List<ShopInfoListBean> property2s = new ArrayList<>();
                if (!TextUtils.isEmpty(rst)){
                    try {
                        String shopInfoList = new JSONObject(rst).optString("shopInfoList");
                        Gson gson = new Gson();
                        // If "shopInfoList" is missing, optString gives "" and Gson returns null,
                        // which replaces the empty list.
                        property2s = gson.fromJson(shopInfoList, new TypeToken<List<ShopInfoListBean>>() {}.getType());

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // page is declared final so the anonymous listener can capture it and hand the
                // requested page number back with its results.
                getPresenter().onLoadMoreData(page,property2s);
            }

            @Override
            public void onError() {
            }
        };


        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);

    }

    @Override
    public void getStoreType(String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("type", type);

        Observable observable = mgameListService.getStoreType(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String rst) {
                // Same empty-list default as getStoreList, so loadStoreTypeList is called even on
                // an empty response or a caught parse failure.
                List<StoreTypeBean> property2s = new ArrayList<>();
                if (!TextUtils.isEmpty(rst)){
                    try {
                        String dirOneList = new JSONObject(rst).optString("dirOneList");
                        Gson gson = new Gson();
                        property2s = gson.fromJson(dirOneList, new TypeToken<List<StoreTypeBean>>() {}.getType());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                getPresenter().loadStoreTypeList(property2s);
            }

            // A failed request on either call produces no presenter callback.
            @Override
            public void onError() {
            }
        };


        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }
}
