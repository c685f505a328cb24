/*
 * Both methods follow the same steps. Each reads the token from the "cache_token_info" store and
 * the user id from UserInfo, adds the caller's id and type to a sorted map, and sends it through
 * getupdateDealFlag or getupdateGrabDealFlag after HttpResultFunc. It then reports success to the
 * presenter as a boolean. Each request uses a ProgressSubscriber built from getContext(), and
 * neither reads the response body.
 */
package com.cyrira.contract.model;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.TaskTypeContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

/**
 * Issues two status updates for a task, hosted by an RxAppCompatActivity. The fragment-hosted
 * equivalent is TaskTypeFragmentImpl.
 */
public class TaskTypeImpl extends BaseModel<TaskTypeContract.TaskTypePresenter> implements TaskTypeContract.TaskTypeModel{

    /**
     * Hides the inherited mgameListService; this instance is created once per model and serves
     * both requests.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public TaskTypeImpl(TaskTypeContract.TaskTypePresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getJiezhi_Data(String id, String type) {

        // The generic id parameter is sent as "task_id" here, but as "task_grab_id" in
        // getGrabDealFlag_Data.
        TreeMap<String, Object> treeMap = new TreeMap<> ();
        // Defaults to "" when no login has stored a token, and the request is still sent.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("task_id", id);
        treeMap.put("type", type);
        Observable observable =mgameListService.getupdateDealFlag( RetrofitUtils.<String>getFullMap(treeMap))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String response) {
                // Any value delivered to onNext counts as success, and its content is not
                // inspected.
                getPresenter().getJiezhi_Success(true);
            }

            @Override
            public void onError() {
                // onError carries no details, so the presenter only learns that the update failed.
                getPresenter().getJiezhi_Success(false);
            }
        };
        // Both requests run under a ProgressSubscriber created with the host context, not the
        // BaseSubscriber used by the list loaders.
        ProgressSubscriber<String> msubscription = new ProgressSubscriber<String>(subscriberOnErrorListener ,getContext());
        toSubscribe(observable, msubscription);
    }

    @Override
    public void getGrabDealFlag_Data(String id, String type) {
        TreeMap<String, Object> treeMap = new TreeMap<> ();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("task_grab_id", id);
        treeMap.put("type", type);
        // Same shape as getJiezhi_Data except for the endpoint and the success callback.
        Observable observable =mgameListService.getupdateGrabDealFlag( RetrofitUtils.<String>getFullMap(treeMap))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String response) {
                getPresenter().getGrabDealFlag_Success(true);
            }

            @Override
            public void onError() {
                getPresenter().getGrabDealFlag_Success(false);
            }
        };
        ProgressSubscriber<String> msubscription = new ProgressSubscriber<String>(subscriberOnErrorListener ,getContext());
        toSubscribe(observable, msubscription);
    }
}
