/*
 * Submits a balance payment for an order to GameListService.getAccountPay and forwards the
 * returned string to the presenter. The request adds the stored token and current user id to the
 * order id, money, business type and pay password. The response passes through HttpResultFunc and
 * a ProgressSubscriber bound to the context. Only a non-empty result triggers a callback, so empty
 * results and errors both end silently.
 */
package com.cyrira.contract.model;

import android.content.Context;
import android.text.TextUtils;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.YueAccountPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class YueAccountModelImpl extends BaseModel<YueAccountPresenter> implements YueAccountPayContract.YueAccountPayModel {

    /**
     * Hides the inherited service field of the same name, so this class uses its own instance
     * built in the initializer below.
     */
    protected GameListService mgameListService;

    {
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }

    public YueAccountModelImpl(YueAccountPresenter presenter, Context activity) {
        // The Context is cast to RxAppCompatActivity, so passing any other kind of context throws
        // ClassCastException when the model is constructed.
        super(presenter,(RxAppCompatActivity)activity);
    }

    @Override
    public void getData(String order_id, String money, String business_type, String pay_pwd) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info","token",""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("order_id", order_id);
        treeMap.put("money", money);
        treeMap.put("business_type", business_type);
        treeMap.put("pay_pwd", pay_pwd);



        Observable observable = mgameListService.getAccountPay(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener<String> subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {

            @Override
            public void onNext(String data) {
                // TextUtils.isEmpty is true for both null and "", so neither reaches the
                // presenter.
                if (!TextUtils.isEmpty(data)) {
                    getPresenter().YueAccountPay_Success(data);
                }

            }
            @Override
            public void onError() {

            }
        };
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);

    }
}
