/*
 * getZhifuPwd puts five caller-supplied values into a TreeMap, sends it through getFullMap to the
 * service's getZhifuPwd call and maps the reply with HttpResultFunc. The subscription goes through
 * BaseModel's toSubscribe with a ProgressSubscriber built from the model's context. The presenter
 * learns the outcome only through getZhifuPwd_Success.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.ZhifuPwdContract;
import com.cyrira.contract.presenter.ZhifuPwdPresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

/**
 * Sends a pay-password change and reports only a boolean to the presenter.
 */
public class ZhifuPwdModelImpl extends BaseModel<ZhifuPwdPresenter> implements ZhifuPwdContract.ZhifuPwdModel {
    protected GameListService mgameListService;
    {
        // The instance initializer runs right after the BaseModel constructor, so the service
        // exists before getZhifuPwd can be called.
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }

    public ZhifuPwdModelImpl(ZhifuPwdPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getZhifuPwd(String token, String user_id, String old_pwd, String new_pwd, String pay_pwd) {

        // Sorted keys give getFullMap a fixed order.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Token and user_id are passed in rather than read from the cache, and the three password
        // values go out unchanged with no checks here.
        treeMap.put("token",token);
        treeMap.put("user_id", user_id);
        treeMap.put("old_pwd", old_pwd);
        treeMap.put("new_pwd", new_pwd);
        treeMap.put("pay_pwd", pay_pwd);

        Observable observable = mgameListService.getZhifuPwd(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener<String> subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {


            @Override
            public void onNext(String data) {
               // The reply body is ignored; any value means true, onError means false.
               getPresenter().getZhifuPwd_Success(true);

            }
            @Override
            public void onError() {
                getPresenter().getZhifuPwd_Success(false);

            }
        };
        // ProgressSubscriber is used as a raw type, so the compiler does not match its element
        // type against the String listener.
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }
}
