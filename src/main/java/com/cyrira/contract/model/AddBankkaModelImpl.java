/*
 * Submits a new bank card for a user and reports only success or failure to the presenter. The six
 * caller-supplied values go into a sorted map, through the full-map builder and HttpResultFunc.
 * They are then subscribed with a ProgressSubscriber built on this model's context.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.AddBankkaContract;
import com.cyrira.contract.presenter.AddBankkaPresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class AddBankkaModelImpl extends BaseModel<AddBankkaPresenter> implements AddBankkaContract.AddBankkaModel {

    public AddBankkaModelImpl(AddBankkaPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }
    /**
     * Declares its own service field, which hides the one BaseModel sets. The request below uses
     * this instance, while getMgameListService() still returns the base one.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);
    @Override
    public void getAddBankkaProve(String token, String user_id, String bank_name, String bank_name_sub,String bank_user_name, String bank_no) {
        // TreeMap keeps keys in sorted order, so the order of the put calls below does not shape
        // the map.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", token);
        treeMap.put("user_id",user_id);
        treeMap.put("bank_name",bank_name);
        treeMap.put("bank_name_sub",bank_name_sub);
        treeMap.put("bank_user_name", bank_user_name);
        treeMap.put("bank_no", bank_no);

        Observable observable = mgameListService.getAddBankka(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onError() {
                // Any failure reported to the listener becomes false, and the presenter gets no
                // further detail.
                getPresenter().getAddBankka_Success(false);
            }
            @Override
            public void onNext(String s) {
                // Any delivered result counts as success; the response body is never inspected.
                getPresenter().getAddBankka_Success(true);
            }
        };
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }
}
