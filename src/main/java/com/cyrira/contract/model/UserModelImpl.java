/*
 * Logs a user in with a mobile number and password and stores the session. The listener saves
 * "token" and "address_id" into the "cache_token_info" store, which the other models read their
 * token from. It then decodes the "user" object into UserInfo, saves it with saveInfoCache and
 * reports success, while failures report false. The flag argument only chooses which subscriber
 * runs the request.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.UserContract;
import com.cyrira.contract.presenter.UserPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class UserModelImpl extends BaseModel<UserPresenter> implements UserContract.UserModel{
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public UserModelImpl(UserPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    /**
     * flag must not be null because it is compared with flag.equals, and it is not sent to the
     * server.
     */
    @Override
    public void getuser(String username, String pwd,String flag) {
        TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
        treeMap.put("mobile", username);
        treeMap.put("password", pwd);

        Observable observable =mgameListService.getUserInfo(RetrofitUtils.<String>getFullMap(treeMap))
                .map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String response) {
                try {
                    String token = new JSONObject(response).optString("token");
                    String addressId = new JSONObject(response).optString("address_id");
                    // The token and address id are written before the "user" field is checked, so
                    // they are stored even when no user object comes back.
                    SPUtil.put("cache_token_info", "token", token);
                    SPUtil.put("cache_token_info", "addressId", addressId);
                    String userInfo = new JSONObject(response).optString("user");
                    // When "user" is missing or empty, no callback reaches the presenter at all.
                    if (!TextUtils.isEmpty(userInfo)) {
                        Gson gson = new Gson();
                        UserInfo info = gson.fromJson(userInfo, UserInfo.class);
                        // The cache is written before getLogin_Success, so the presenter's handler
                        // can already read the saved info.
                        info.saveInfoCache();
                        getPresenter().getLogin_Success(true);
                    }
                } catch (JSONException e) {
                    // A non-JSON response reports failure.
                    e.printStackTrace();
                    getPresenter().getLogin_Success(false);
                }
            }

            @Override
            public void onError() {
                getPresenter().getLogin_Success(false);
            }
        };

        // "0" shows a progress dialog while logging in; other values log in silently
        if (flag.equals("0")) {
            ProgressSubscriber<String> msubscription = new ProgressSubscriber<String>(subscriberOnErrorListener ,getContext());
            toSubscribe(observable, msubscription);
        } else {
            BaseSubscriber<String> msubscription = new BaseSubscriber<String>(subscriberOnErrorListener, false);
            toSubscribe(observable, msubscription);
        }
    }
}
