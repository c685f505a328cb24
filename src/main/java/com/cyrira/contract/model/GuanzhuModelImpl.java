/*
 * Builds a follow request from a shop id, the cached user id and a caller-given record id, sends
 * it through isFollow, and tells the presenter true when a reply reaches onNext or false when
 * onError fires.
 */
package com.cyrira.contract.model;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.GuanzhuContract;
import com.cyrira.contract.presenter.GuanzhuPresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.common.message.Log;

import java.util.TreeMap;

import rx.Observable;

/**
 * Model that sends a follow request for a shop through isFollow and reports the outcome as a
 * boolean.
 */
public class GuanzhuModelImpl extends BaseModel<GuanzhuPresenter> implements GuanzhuContract.GuanzhuModel{


    /**
     * This field hides the mgameListService inherited from BaseModel, so getGuanzhu uses this
     * instance.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public GuanzhuModelImpl(GuanzhuPresenter preSenter, RxAppCompatActivity context) {
        super(preSenter, context);
    }


    @Override
    public void getGuanzhu(String shop_id, String collect_focus_subscribe_id) {
        // No token is added. The request carries the shop, the current user and the
        // collect_focus_subscribe_id as given.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("shop_id", shop_id);
        // The user id is read from the UserInfo singleton, not passed in.
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("collect_focus_subscribe_id",collect_focus_subscribe_id);
        // The TreeMap keeps keys sorted, so getFullMap receives them in the same order on every
        // call.
        Observable observable = mgameListService.isFollow(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onError() {
                // Failure is reported as false.
                getPresenter().getGuanzhu_Success(false);
            }

            @Override
            public void onNext(String s) {
                Log.e("====", s);
                // The body is only logged, and any reply reaching onNext counts as success.
                getPresenter().getGuanzhu_Success(true);
            }
        };
        // The subscriber is bound to the activity context passed to the constructor.
        ProgressSubscriber msubscription = new ProgressSubscriber<String>(
                subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);


    }
}
