/*
 * Loads one page of up to 30 CollecFocusListBean entries and passes it to the presenter's
 * getCollecFocusList. getData sends the cached token, the current user id, the application's
 * stored coordinates and paging values through getCollecFocusList. It subscribes with a
 * ProgressSubscriber bound to the activity context. Every onNext reaches the presenter, even when
 * parsing fails. onError only writes a log line.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.CollecFocusListBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.CollecFocusListContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

public class CollecFocusListModelImpl extends BaseModel<CollecFocusListContract.CollecFocusListPresenter>
        implements CollecFocusListContract.CollecFocusListModel{
    public CollecFocusListModelImpl(CollecFocusListContract.CollecFocusListPresenter preSenter, RxAppCompatActivity context) {
        super(preSenter, context);
    }

    @Override
    public void getData(int page) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Reads "token" from the "cache_token_info" store; with nothing stored, the default "" is
        // sent.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("longitude", CyriRaApplication.longitude);
        treeMap.put("latitude", CyriRaApplication.latitude);
        // Paging values go as strings: page 2 becomes "2", and the page size is always "30".
        treeMap.put("pageNo",""+page);
        treeMap.put("pageSize","30");
        // mgameListService is not declared in this class, so this uses the inherited field.
        Observable observable = mgameListService.getCollecFocusList(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener=new SubscriberOnErrorListener() {
            @Override
            public void onError() {
                // Only logs; the presenter gets no callback on failure.
                Log.e("ceshi","错误了");
            }

            @Override
            public void onNext(String json) {
                // Starts empty so that an empty payload, or any exception below, still hands the
                // presenter a list.
                List<CollecFocusListBean> collectList = new ArrayList<>();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);

                        String collectListJson = jsonObject.optString("collectList");

                        Gson gson = new Gson();

                        // The catch of Exception covers both JSONException from the outer parse
                        // and Gson's own parse errors, leaving collectList as it was.
                        collectList =gson.fromJson(collectListJson,new TypeToken<List<CollecFocusListBean>>(){}.getType());
                    } catch (Exception e) {e.printStackTrace();}
                }

                // Outside the if and try, so it runs on every onNext.
                getPresenter().getCollecFocusList(collectList);
            }
        };
        // ProgressSubscriber takes the activity context, unlike the BaseSubscriber used in the
        // sibling models.
        ProgressSubscriber msubscription = new ProgressSubscriber<>(
                subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }
}
