/*
 * Sends an order id and its type string through the getDelete endpoint and reports a boolean
 * outcome to the presenter. No token or user id comes from local state here. Any emitted reply
 * means true and is only logged; onError means false.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.DeleteContract;
import com.cyrira.contract.presenter.DeletePresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.common.message.Log;

import java.util.TreeMap;

import rx.Observable;

/**
 * Model that deletes an order and reports the outcome to the presenter as a boolean.
 */
public class DeleteModelImpl  extends BaseModel<DeleteContract.DeletePresenter> implements DeleteContract.DeleteModel {

    /**
     * Shadows the inherited service field and is initialised once the superclass constructor
     * returns, before any request.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public DeleteModelImpl(DeletePresenter preSenter, RxAppCompatActivity context) {
        super(preSenter, context);
    }

    /**
     * The result argument is never read; only id and order_type reach the request.
     */
    @Override
    public void getDelete(int result,String id, String order_type) {
        // Only the order id and its type are put in the request; no token or user id is added
        // here.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Sent under the key "order_id", although the method parameter is named id.
        treeMap.put("order_id", id);
        treeMap.put("type",order_type);
        Observable observable = mgameListService.getDelete(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onError() {
                getPresenter().getDelete_Success(false);
            }

            @Override
            public void onNext(String s) {
                // Logs the raw reply under the tag "====" before reporting success without
                // checking its content.
                Log.e("====", s);
                getPresenter().getDelete_Success(true);
            }
        };
        // Uses a ProgressSubscriber with this model's context, as the other request models here
        // do.
        ProgressSubscriber msubscription = new ProgressSubscriber<String>(
                subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);



    }
}
