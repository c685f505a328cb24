/*
 * Requests one page of tasks filtered by keywords and type for the stored school, and passes the
 * parsed Live_TaskBean list to the presenter's onLoadMoreData together with the page number. The
 * request goes through the inherited mgameListService and HttpResultFunc, and a ProgressSubscriber
 * built from the activity context receives the reply.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.Live_TaskBean;
import com.cyrira.contract.Live_TaskContract;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

public class Live_TaskModel extends BaseModel<Live_TaskContract.Live_TaskPresenter> implements Live_TaskContract.Live_TaskModel {
    public Live_TaskModel(Live_TaskContract.Live_TaskPresenter mlPresenter, RxAppCompatActivity context) {
        super(mlPresenter, context);
    }

    @Override
    public void getDetailsList(final int page, String keywords, String type) {
        // The school id is read from CyriRaApplication rather than passed in, so it must be set
        // before the first page is requested.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("keywords", keywords);
        treeMap.put("pageSize", HttpConstant.PAGE_SIZE);
        treeMap.put("pageNo", page);
        treeMap.put("type", type);
        treeMap.put("school_id", CyriRaApplication.SCHOOLID);
        Observable observable = mgameListService.getTaskList(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onError() {
                // A failed request reports null, while a reply that cannot be parsed falls through
                // with the empty list, so the presenter sees null only for request errors.
                getPresenter().onLoadMoreData(page, null);
            }

            @Override
            public void onNext(String info) {
                List<Live_TaskBean> list = new ArrayList();

                if (!TextUtils.isEmpty(info)) {
                    try {
                        JSONObject object = new JSONObject(info);

                        // The "[]" fallback turns a reply without taskList into an empty page
                        // rather than a parse failure.
                        String levelList = object.optString("taskList", "[]");

                        Gson gson = new Gson();
                        list = gson.fromJson(levelList, new TypeToken<List<Live_TaskBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                getPresenter().onLoadMoreData(page, list);
            }
        };

        ProgressSubscriber msubscription = new ProgressSubscriber<>(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }


}
