/*
 * Sends a request combining the caller's nine fields with the stored token and the current user id
 * to GameListService.getAfter, and tells the presenter only whether it succeeded. The service is
 * built in an instance initializer. getWeiquan assembles a sorted parameter map, expands it with
 * RetrofitUtils.getFullMap, and maps the response through HttpResultFunc so subscribers receive a
 * String. It then subscribes a ProgressSubscriber tied to the context via BaseModel.toSubscribe.
 * Success reports true to the presenter and failure reports false.
 */
package com.cyrira.contract.model;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.WeiquanContract;
import com.cyrira.contract.presenter.WeiquanPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.common.message.Log;

import java.util.TreeMap;

import rx.Observable;

public class WeiquanModelImpl extends BaseModel<WeiquanPresenter> implements WeiquanContract.WeiquanModel {
    /**
     * This declaration hides the mgameListService inherited from BaseModel (the one
     * WorkPingjiaModelImpl assigns), so the two are separate fields and this class uses its own.
     */
    protected GameListService mgameListService;

    {
        // The instance initializer runs right after BaseModel's constructor returns, so the
        // service exists before getWeiquan can be called.
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }

    public WeiquanModelImpl(WeiquanPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);

    }

    @Override
    public void getWeiquan(String business_type, String oper_type, String about_id, String about_requirements,
                           String shop_id, String images_url, String title, String tuikuan_type, String refund) {
        // A TreeMap iterates keys in String order, so getFullMap sees "about_id" first and
        // "user_id" last regardless of the put order below.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info","token",""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("business_type", business_type);
        treeMap.put("oper_type", oper_type);
        treeMap.put("about_id", about_id);
        treeMap.put("about_requirements", about_requirements);
        treeMap.put("shop_id", shop_id);
        treeMap.put("images_url", images_url);
        treeMap.put("title", title);
        treeMap.put("tuikuan_type", tuikuan_type);
        treeMap.put("refund", refund);

        Observable observable = mgameListService.getAfter(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener<String> subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {

            @Override
            public void onNext(String data) {
                // The payload is only logged; its content does not affect the result reported
                // below.
                Log.e("====",data);
                // Any response that reaches onNext counts as success, including an empty string.
                getPresenter().getWeiquan_Success(true);

            }
            @Override
            public void onError() {
                // Failure is reported as false through the same presenter callback, so the
                // presenter handles both outcomes in one place.
                getPresenter().getWeiquan_Success(false);

            }
        };
        // ProgressSubscriber is given the context that BaseModel holds.
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }

}
