/*
 * Sends one of two flag updates for a task from a fragment-hosted screen and reports the outcome
 * to the presenter as a boolean. Each method builds a sorted map from the cached token, the
 * current user id, an id and a type. It then calls the matching GameListService endpoint through
 * HttpResultFunc and subscribes with a ProgressSubscriber created from getContext(). The response
 * body is ignored: onNext counts as success and onError as failure.
 */
package com.cyrira.contract.model;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.TaskTypeContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.TreeMap;

import rx.Observable;

public class TaskTypeFragmentImpl extends BaseModel<TaskTypeContract.TaskTypePresenter> implements TaskTypeContract.TaskTypeModel {
    /**
     * Declared here, so it hides the inherited mgameListService, and both methods use this
     * instance.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public TaskTypeFragmentImpl(TaskTypeContract.TaskTypePresenter presenter, RxFragment activity) {
        super(presenter, activity);
    }

    @Override
    public void getJiezhi_Data(String task_id, String type) {
        TreeMap<String, Object> treeMap = new TreeMap<> ();
        // Uses the same token store the other task models read, and it defaults to "" if no token
        // is cached.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("task_id", task_id);
        treeMap.put("type", type);
        Observable observable =mgameListService.getupdateDealFlag( RetrofitUtils.<String>getFullMap(treeMap))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String response) {
                // The response content is not read; reaching onNext is treated as success.
                getPresenter().getJiezhi_Success(true);
            }

            @Override
            public void onError() {
                getPresenter().getJiezhi_Success(false);
            }
        };
        ProgressSubscriber<String> msubscription = new ProgressSubscriber<String>(subscriberOnErrorListener ,getContext());
        toSubscribe(observable, msubscription);
    }

    @Override
    public void getGrabDealFlag_Data(String task_grab_id, String type) {
        TreeMap<String, Object> treeMap = new TreeMap<> ();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        // Unlike getJiezhi_Data, the id goes under "task_grab_id" and the request targets
        // getupdateGrabDealFlag.
        treeMap.put("task_grab_id", task_grab_id);
        treeMap.put("type", type);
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
