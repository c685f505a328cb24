/*
 * Sends bank card details together with a bank_id and reports only success or failure to the
 * presenter. All seven values come from the caller, token and user id included. They are sent
 * through getbianjiBank, unwrapped by HttpResultFunc and handled by a progress subscriber on the
 * main thread.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.BianjiBankContract;
import com.cyrira.contract.presenter.BianjiBankPresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.common.message.Log;

import java.util.TreeMap;

import rx.Observable;

public class BianjiBankModelImpl extends BaseModel<BianjiBankPresenter> implements BianjiBankContract.BianjiBankModel {

    public BianjiBankModelImpl(BianjiBankPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }
    /**
     * Own service field, hiding the base one; getBianjiBankProve sends its request through this
     * instance.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    @Override
    public void getBianjiBankProve(String token, String user_id, String bank_id,String bank_name, String bank_name_sub,String bank_user_name, String bank_no) {
        // TreeMap orders keys alphabetically, so the put order below does not affect the map.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", token);
        treeMap.put("user_id",user_id);
        treeMap.put("bank_id", bank_id);
        treeMap.put("bank_user_name", bank_user_name);
        treeMap.put("bank_name",bank_name);
        treeMap.put("bank_name_sub",bank_name_sub);
        treeMap.put("bank_no", bank_no);

        Observable observable = mgameListService.getbianjiBank(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onError() {
                // Any reported failure yields false, and the presenter gets no further detail.
                getPresenter().getBianjiBank_Success(false);
            }
            @Override
            public void onNext(String s) {
                // Logs the raw result at error level under the tag "====" before reporting
                // success, whatever the body holds.
                Log.e("====",s);
                getPresenter().getBianjiBank_Success(true);
            }
        };
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }

}
