/*
 * Asks the server to send a verification code to a phone number and tells SendCodePresenter
 * whether the request succeeded. The number goes into a sorted map under "mobile", and the call
 * runs on a ProgressSubscriber tied to the activity context. The listener maps onNext to true and
 * onError to false.
 */
package com.cyrira.contract.model;

import android.util.Log;

import com.cyrira.contract.SendCodeContract;
import com.cyrira.contract.presenter.SendCodePresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class SendCodeModelImpl extends BaseModel<SendCodePresenter> implements SendCodeContract.SendCodeModel {
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public SendCodeModelImpl(SendCodePresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getSendCode(String phone) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("mobile", phone);

        Observable observable = mgameListService.getSendCode(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String rst) {
                // The raw response is written to the error log and otherwise ignored; reaching
                // onNext is enough to count as success.
                Log.e("====",rst);
                getPresenter().getSendCode_Success(true);
            }

            @Override
            public void onError() {
                getPresenter().getSendCode_Success(false);
            }
        };
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }
}
