/*
 * Registers a user over the network and, on success, caches the returned session token and user
 * profile before telling the presenter. getRegister puts the form values into a sorted map and
 * sends it through the GameListService request. It hands the mapped String result to an anonymous
 * listener whose onNext and onError report true or false to RegisterPresenter. The type argument
 * only picks which subscriber drives the request.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.RegisterContract;
import com.cyrira.contract.presenter.RegisterPresenter;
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

public class RegisterModelImpl extends BaseModel<RegisterPresenter> implements RegisterContract.RegisterModel {
    /**
     * Each instance builds its own service proxy when fields are initialised, before the
     * constructor body runs.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public RegisterModelImpl(RegisterPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getRegister(String username, String pwd, String code, String school_id, final String type) {

        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("mobile", username);
        treeMap.put("password", pwd);
        treeMap.put("code", code);
        treeMap.put("school_id", school_id);


        // HttpResultFunc maps the response to the String that the listener's onNext receives.
        Observable observable = mgameListService.getRegisterInfo(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String rst) {
                try{
                        // The token is written under file "cache_token_info", key "token", the
                        // same pair Setting_DefCityModelImpl reads back; a missing token key
                        // stores "" because optString defaults to an empty string.
                        String token = new JSONObject(rst).optString("token");
                        SPUtil.put("cache_token_info", "token", token);
                        String uinfo = new JSONObject(rst).optString("user");
                        // Success is reported only when a non-empty "user" object comes back; when
                        // it is empty, or on a JSONException, the presenter gets no callback.
                        if (!TextUtils.isEmpty(uinfo)) {
                            Gson gson = new Gson();
                            UserInfo user = gson.fromJson(uinfo, UserInfo.class);
                            user.saveInfoCache();
                            getPresenter().getRegister_Success(true);
                        }
                   
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                getPresenter().getRegister_Success(false);
            }
        };

        // type must be non-null; "0" uses a ProgressSubscriber bound to the context, and any other
        // value uses a BaseSubscriber built with false.
        if (type.equals("0")) {
            ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
            toSubscribe(observable, msubscription);
        } else {
            BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
            toSubscribe(observable, msubscription);
        }

    }
}
