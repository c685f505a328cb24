/*
 * Searches schools by a text key near the stored position, one page at a time, and passes the
 * parsed LocationBean list with its page number to the presenter. The parameters go in a TreeMap
 * through getFullMap to the getSchoolList endpoint, the reply is mapped with HttpResultFunc to a
 * String, and a ProgressSubscriber built from the activity context delivers it to the listener
 * below.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.LocationBean;
import com.cyrira.contract.Location_ListContract;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

public class LocationModel extends BaseModel<Location_ListContract.Location_ListPresenter> implements Location_ListContract.Location_ListModel {
    public LocationModel(Location_ListContract.Location_ListPresenter mlPresenter, RxAppCompatActivity context) {
        super(mlPresenter, context);
    }

    @Override
    public void getDetailsList(final int page, String searchKey) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("longitude", CyriRaApplication.longitude);
        treeMap.put("latitude", CyriRaApplication.latitude);
        // The search text is sent under the message key; longitude and latitude come from
        // CyriRaApplication statics, not from the caller.
        treeMap.put("message", searchKey);
        treeMap.put("pageSize", HttpConstant.PAGE_SIZE);
        treeMap.put("pageNo", page);
        Observable observable = mgameListService.getSchoolList(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onError() {
                // Request errors report null, the same value a parse failure produces in onNext,
                // so the presenter gets null for both kinds of failure and a list, possibly empty,
                // otherwise.
                getPresenter().onLoadMoreData(page, null);
            }

            @Override
            public void onNext(String info) {
                // Kept as the result when info is empty; a parsing step that throws reports null.
                List<LocationBean> list = new ArrayList();

                if (!TextUtils.isEmpty(info)) {
                    try {
                        JSONObject object = new JSONObject(info);

                        // A reply without schoolInfoList parses from "[]" to an empty list rather
                        // than throwing.
                        String levelList = object.optString("schoolInfoList", "[]");

                        Gson gson = new Gson();
                        list = gson.fromJson(levelList, new TypeToken<List<LocationBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        list = null;
                    }
                }
                getPresenter().onLoadMoreData(page, list);
            }
        };

        ProgressSubscriber msubscription = new ProgressSubscriber<>(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }


}
