/*
 * Submits one request with the caller's token, user id, amount, bank id and remark through
 * getTiXian and tells the presenter whether it went through. Unlike the task models, it takes the
 * token and user id from the caller, not from the cached store.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.TiXianContract;
import com.cyrira.contract.presenter.TiXianPresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class TiXianModelImpl extends BaseModel<TiXianPresenter>
        implements TiXianContract.TiXianModel {
    /**
     * Hides the inherited mgameListService, so each model instance creates its own service.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);
    public TiXianModelImpl(TiXianPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getTiXian(String token, String user_id, String money, String bank_id, String remark) {
        TreeMap<String, Object> treeMap = new TreeMap<> ();
        treeMap.put("token", token);
        treeMap.put("user_id",user_id);
        // The amount is passed on as the caller's string; nothing here parses or checks it.
        treeMap.put("money", money);
        treeMap.put("bank_id", bank_id);
        treeMap.put("remark", remark);
        Observable observable =mgameListService.getTiXian( RetrofitUtils.<String>getFullMap(treeMap))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String response) {
                // The response body is ignored: onNext alone means success, and onError reports
                // false.
                getPresenter().getTiXian_Success(true);
            }

            @Override
            public void onError() {
                getPresenter().getTiXian_Success(false);
            }
        };
        ProgressSubscriber<String> msubscription = new ProgressSubscriber<String>(subscriberOnErrorListener,getContext());
        toSubscribe(observable, msubscription);
    }
}
