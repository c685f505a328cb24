/*
 * Fetches the store categories for a type and pages of stores in one category near the stored
 * school and position, passing each result to the presenter. Both methods build a TreeMap of
 * parameters, call a GameListService endpoint through the inherited mgameListService, map the
 * reply with HttpResultFunc to a String, and subscribe a ProgressSubscriber built from the model's
 * context. Their onNext handlers share one parsing pattern, in which an empty reply or one that
 * fails to parse leaves the list empty and the presenter is still called.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.component.bean.StoreTypeBean;
import com.cyrira.contract.LifeServiceContract;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

public class LifeServiceModel extends BaseModel<LifeServiceContract.LifeServicePresenter> implements LifeServiceContract.LifeServiceModel {
    /**
     * The context is taken as a plain Object, unlike the activity- or fragment-typed constructors
     * of the other models, and is passed to BaseModel unchanged.
     */
    public LifeServiceModel(LifeServiceContract.LifeServicePresenter presenter, Object context) {
        super(presenter, context);
    }



    @Override
    public void getStoreList(final int page, String one_dir_id, String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Page size comes from HttpConstant.PAGE_SIZE, and the school and position come from
        // CyriRaApplication statics, so those must be set before paging starts.
        treeMap.put("pageSize", HttpConstant.PAGE_SIZE);
        treeMap.put("pageNo", page);
        treeMap.put("school_id", CyriRaApplication.SCHOOLID);
        treeMap.put("longitude", CyriRaApplication.longitude);
        treeMap.put("latitude", CyriRaApplication.latitude);
        treeMap.put("one_dir_id", one_dir_id);
        Observable observable = mgameListService.getStoreList(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            // Errors are not reported, so the presenter gets no onLoadMoreData call for a failed
            // page.
            @Override
            public void onError() {
            }

            @Override
            public void onNext(String info) {
                List<ShopInfoListBean> list = new ArrayList();

                if (!TextUtils.isEmpty(info)) {
                    try {
                        JSONObject object = new JSONObject(info);

                        // The "[]" fallback means a reply without shopInfoList parses to an empty
                        // list instead of failing.
                        String levelList = object.optString("shopInfoList", "[]");

                        Gson gson = new Gson();
                        list = gson.fromJson(levelList, new TypeToken<List<ShopInfoListBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Called outside the try, so the presenter hears about every reply that reaches
                // onNext, even one that could not be parsed.
                getPresenter().onLoadMoreData(page, list);
            }
        };

        ProgressSubscriber msubscription = new ProgressSubscriber<>(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }

    @Override
    public void getStoreType(String type) {
          TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("type", type);
        Observable observable = mgameListService.getStoreType(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onError() {
            }

            @Override
            public void onNext(String info) {
                List<StoreTypeBean> list = new ArrayList();

                if (!TextUtils.isEmpty(info)) {
                    try {
                        JSONObject object = new JSONObject(info);

                        String levelList = object.optString("dirOneList", "[]");

                        Gson gson = new Gson();
                        list = gson.fromJson(levelList, new TypeToken<List<StoreTypeBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                getPresenter().loadStoreTypeList(list);
            }
        };

        ProgressSubscriber msubscription = new ProgressSubscriber<>(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }
}
