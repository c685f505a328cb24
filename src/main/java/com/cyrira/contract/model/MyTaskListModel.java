/*
 * Loads one page of the user's tasks of a given type from getMyTaskList, parses the userTaskList
 * field into MyTaskListBean objects and reports them to the presenter with the page number. The
 * token and user id are read from SPUtil and UserInfo when the call is made. A request error
 * reports null for the page, while an empty or unparsable payload yields an empty list.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.MyTaskListBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.MyTaskListContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

/**
 * 我发布的任务接口，逻辑处理
 */
public class MyTaskListModel extends BaseModel<MyTaskListContract.MyTaskListPresenter> implements MyTaskListContract.MyTaskListModel {
    public MyTaskListModel(MyTaskListContract.MyTaskListPresenter mlPresenter, RxFragment fragment) {
        super(mlPresenter, fragment);
    }

    @Override
    public void getDetailsList(final int page, String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("type", type);
        // Page values are sent as strings here, so page 3 goes out as "3"; TreeMap sorts the keys,
        // pageNo before pageSize.
        treeMap.put("pageNo", "" + page);
        treeMap.put("pageSize", "" + HttpConstant.PAGE_SIZE);
        Observable observable1 = mgameListService.getMyTaskList(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String json) {
                // Stays an empty list when the payload is empty or when parsing throws, since the
                // assignment happens only after fromJson returns.
                List<MyTaskListBean> object = new ArrayList<>();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String userTaskList = jsonObject.optString("userTaskList");
                        Gson gson = new Gson();
                        // Exceptions from both JSONObject and Gson are caught by the catch below,
                        // which only prints the trace.
                        object = gson.fromJson(userTaskList, new TypeToken<List<MyTaskListBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every successful response, so a page that loaded always reaches the
                // presenter as a non-null list.
                getPresenter().onLoadMoreData(page, object);
            }

            @Override
            public void onError() {
                // On a failed request the presenter gets null instead of a list for the same page.
                getPresenter().onLoadMoreData(page, null);
            }
        };
        ProgressSubscriber onitemSubscriber = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable1, onitemSubscriber);
    }
}
