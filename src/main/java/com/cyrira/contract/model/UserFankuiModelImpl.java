/*
 * getUserFankuiProve builds a sorted parameter map from its nine arguments and passes it through
 * RetrofitUtils.getFullMap to the service's getUserFankuiInfo call, then maps the reply with
 * HttpResultFunc. A ProgressSubscriber built with the model's context wraps a listener that turns
 * the outcome into one boolean for the presenter's getUserFankui_Success. BaseModel's toSubscribe
 * starts the request, so the result arrives later through the presenter, not as a return value.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.UserFankuiContract;
import com.cyrira.contract.presenter.UserFankuiPresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

/**
 * Submits one feedback entry and reports only success or failure.
 */
public class UserFankuiModelImpl extends BaseModel<UserFankuiPresenter>
        implements UserFankuiContract.UserFankuiModel {
    /**
     * Field initializers run after the BaseModel constructor returns, so each instance gets its
     * own service from createApi.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public UserFankuiModelImpl(UserFankuiPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getUserFankuiProve(String token, String user_id, String business_type,
                                   String oper_type, String about_id, String about_requirements,
                                   String shop_id, String images_url,String title) {

        // All nine arguments are stored as given. TreeMap accepts null values, so a null argument
        // still becomes an entry.
        TreeMap<String, Object> treeMap = new TreeMap<> ();
        // Token and user_id come from the caller, not from SPUtil or UserInfo as in
        // WeiquanModelImpl.
        treeMap.put("token", token);
        treeMap.put("user_id",user_id);
        treeMap.put("business_type", business_type);
        treeMap.put("oper_type", oper_type);
        treeMap.put("about_id", about_id);
        treeMap.put("about_requirements", about_requirements);
        treeMap.put("shop_id", shop_id);
        treeMap.put("images_url", images_url);
        treeMap.put("title", title);

        Observable observable =mgameListService.getUserFankuiInfo( RetrofitUtils.<String>getFullMap(treeMap))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String response) {
                // The response body is ignored. Any value in onNext means success.
                getPresenter().getUserFankui_Success(true);
            }

            @Override
            public void onError() {
                // onError takes no argument, so the cause is not passed on and the presenter only
                // sees false.
                getPresenter().getUserFankui_Success(false);
            }
        };
        ProgressSubscriber<String> msubscription = new ProgressSubscriber<String>(subscriberOnErrorListener,getContext());
        // Nothing is returned, and the presenter callback is the only way the caller learns the
        // outcome.
        toSubscribe(observable, msubscription);
    }
}
