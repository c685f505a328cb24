/*
 * Sends an address id to the server together with the cached session token and the current user's
 * id, and reports success or failure to Setting_DefCityPresenter. The call goes to
 * getUpdateOtherFlag and runs on a BaseSubscriber built with false. The response body is ignored.
 */
package com.cyrira.contract.model;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.Setting_DefCity_Contract;
import com.cyrira.contract.presenter.Setting_DefCityPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class Setting_DefCityModelImpl extends BaseModel<Setting_DefCityPresenter> implements Setting_DefCity_Contract.Setting_DefCityModel {
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public Setting_DefCityModelImpl(Setting_DefCityPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getSetting_DefCity(String address_id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Reads the token that RegisterModelImpl stores under "cache_token_info"/"token"; if
        // nothing has been stored there, the default "" is sent.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        // The user id is read from the UserInfo singleton at call time rather than passed in by
        // the caller.
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("address_id", address_id);

        Observable observable = mgameListService.getUpdateOtherFlag(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String rst) {
                getPresenter().getSetting_DefCity_Success(true);
            }

            @Override
            public void onError() {
                getPresenter().getSetting_DefCity_Success(false);
            }
        };

        BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);

        toSubscribe(observable, msubscription);
    }
}
