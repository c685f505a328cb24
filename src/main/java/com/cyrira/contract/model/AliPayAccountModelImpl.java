/*
 * Requests payment data for an order and passes the returned payOrder string to the presenter. The
 * order id, amount and business type join the cached token and current user id in a sorted map.
 * The response is unwrapped by HttpResultFunc and handled on the main thread behind a progress
 * subscriber.
 */
package com.cyrira.contract.model;

import android.content.Context;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class AliPayAccountModelImpl extends BaseModel<AliPayAccountPresenter> implements AlipayAccountPayContract.AlipayAccountPayModel {

    public AliPayAccountModelImpl(AliPayAccountPresenter presenter, Context activity) {
        // The Context must be an RxAppCompatActivity. Any other Context fails this cast with a
        // ClassCastException before BaseModel's constructor runs.
        super(presenter, (RxAppCompatActivity) activity);
    }
    /**
     * Own service field, hiding the base one; getData sends its request through this instance.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    @Override
    public void getData(String order_id, String pay_money,String business_type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("order_id", order_id);
        // The amount is sent under the key money, not pay_money.
        treeMap.put("money", pay_money);
        treeMap.put("business_type", business_type);

        Observable observable = mgameListService.getAlipayAccountPay(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onNext(String s) {
                String payOrder ="";
                try {
                    // A body without payOrder gives an empty string, which is still passed on. A
                    // body that is not a JSON object throws and skips the presenter call.
                    payOrder = new JSONObject(s).optString("payOrder");
                    getPresenter().AlipayAccountPay_Success(payOrder);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Failures are not forwarded, so the presenter gets no callback.
            @Override
            public void onError() {
            }
        };
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);

    }
}
