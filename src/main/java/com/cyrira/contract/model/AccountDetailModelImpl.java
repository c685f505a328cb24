/*
 * Requests the first page of the current user's account records and hands the parsed MyAccountBean
 * to the presenter. The token comes from the cached token preferences and the user id from the
 * UserInfo singleton. The response passes through HttpResultFunc and is subscribed on io via
 * toSubscribe. It then reaches the anonymous listener on the main thread.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.MyAccountBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.AccountDetailContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;

import java.util.TreeMap;

import rx.Observable;

public class AccountDetailModelImpl extends BaseModel<AccountDetailContract.AccountDetailDetailPresenter> implements AccountDetailContract.AccountDetailDetailModel {
    public AccountDetailModelImpl(AccountDetailContract.AccountDetailDetailPresenter presenter, Object c) {
        super(presenter, c);
        // Replaces the service instance the base constructor already created with a fresh one from
        // the same factory.
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }

    @Override
    public void getAccountDetail() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("token", SPUtil.get("cache_token_info", "token", ""));
        map.put("user_id", UserInfo.getInstance().getUser_id());
        // Paging is fixed: page 1 with up to 30 entries, and no other page is requested here.
        map.put("pageNo", "1");
        map.put("pageSize", "30");
        Observable observable = mgameListService.getAccount(RetrofitUtils.getFullMap(map))
                .map(new HttpResultFunc());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            // This is kept on the listener, so an empty response leaves it at its earlier value.
            // That value is null before any successful parse, and the presenter then receives
            // null.
            private MyAccountBean bean;

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    bean = gson.fromJson(s, new TypeToken<MyAccountBean>() {
                    }.getType());
                }
                getPresenter().getAccountDetailDetailDetail(bean);
            }

            // Failures are not forwarded, so the presenter gets no callback on error.
            @Override
            public void onError() {
            }
        };
        BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }
}
