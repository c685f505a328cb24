/*
 * Fetches the details of one task for the logged-in user and passes the decoded Task_DetailsBean
 * to the presenter. The request carries the cached token, the user id from UserInfo and the task
 * id. The whole response string is decoded with Gson, not a field inside it.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.Task_DetailsBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.TaskDetailContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;

import java.util.TreeMap;

import rx.Observable;

public class TaskDetailModelImpl extends BaseModel<TaskDetailContract.TaskDetailPresenter> implements TaskDetailContract.TaskDetailModel {

    public TaskDetailModelImpl(TaskDetailContract.TaskDetailPresenter presenter, Object activity) {
        super(presenter, activity);
        // Set after super returns, so the inherited mgameListService holds a service for this
        // instance before any request is made.
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }

    @Override
    public void getTaskDetailDetail(String id) {
        TreeMap<String, Object> treeMap = new TreeMap<> ();
        // The token is read from the "cache_token_info" store under "token", and it is "" when
        // nothing is stored.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("task_id", id);
        Observable observable =mgameListService.getTask( RetrofitUtils.<String>getFullMap(treeMap))
                    .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            // Starts null and is set only when the response is non-empty, so an empty response
            // reaches the presenter as null.
            private Task_DetailsBean task_DetailsBean;

            @Override
            public void onNext(String response) {
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    task_DetailsBean = gson.fromJson(response, new TypeToken<Task_DetailsBean>() {
                    }.getType());
                }
                getPresenter().getTaskDetailDetail(task_DetailsBean);
            }

            // Failures produce no presenter callback.
            @Override
            public void onError() {
            }
        };

        BaseSubscriber<String> msubscription = new BaseSubscriber<String>(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }
}
