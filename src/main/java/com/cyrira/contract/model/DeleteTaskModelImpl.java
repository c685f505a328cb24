/*
 * Posts a grab deal-flag update for one task through getupdateGrabDealFlag, using the cached
 * token, the current user id, the task_grab_id and a type string. Any emitted reply is logged and
 * reported as true, and an error as false. The model is created with an RxFragment, and getContext
 * supplies the subscriber's context.
 */
package com.cyrira.contract.model;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.DeleteTaskContract;
import com.cyrira.contract.presenter.DeleteTaskPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.umeng.common.message.Log;

import java.util.TreeMap;

import rx.Observable;

/**
 * Built on a fragment rather than an activity. It sends a grab deal-flag update for one task and
 * reports the outcome as a boolean.
 */
public class DeleteTaskModelImpl extends BaseModel<DeleteTaskPresenter> implements DeleteTaskContract.DeleteTaskModel {

    /**
     * Hides the base class field and is initialised after super(), so it is ready before
     * getDeleteTask runs.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    /**
     * The fragment goes to BaseModel, unlike the activity-based models beside this one.
     */
    public DeleteTaskModelImpl(DeleteTaskPresenter preSenter, RxFragment context) {
        super(preSenter, context);
    }

    @Override
    public void getDeleteTask(String task_grab_id,String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // An absent cached token is sent as an empty string rather than stopping the request.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("task_grab_id",task_grab_id);
        treeMap.put("type",type);
        // type is passed through unchanged, so the caller decides which flag value the server
        // applies to the task.
        Observable observable = mgameListService.getupdateGrabDealFlag(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onError() {
                getPresenter().getDeleteTask_Success(false);
            }

            @Override
            public void onNext(String s) {
                // The raw reply is logged under "====" and otherwise ignored; any emitted value is
                // treated as success.
                Log.e("====", s);
                getPresenter().getDeleteTask_Success(true);
            }
        };
        // Runs the request through a ProgressSubscriber built with this model's context, with the
        // listener above getting the result.
        ProgressSubscriber msubscription = new ProgressSubscriber<String>(
                subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);

    }
}
