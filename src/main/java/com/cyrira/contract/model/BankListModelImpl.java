/*
 * Fetches the bank cards of the cached user with one request through getBankList. The listener
 * parses the "bankList" array with Gson and sends it to the presenter's onLoadMoreData, tagged
 * with the page the caller passed. The page is not added to the request, and failures reach no
 * callback.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.BankListBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.BankListContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

/**
 * Loads the user's bank cards in one request.
 */
public class BankListModelImpl extends BaseModel<BankListContract.BankListListPresenter> implements BankListContract.BankListListModel {
    public BankListModelImpl(BankListContract.BankListListPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    /**
     * page is final because the anonymous listener reads it; it is only echoed back to the
     * presenter and never sent to the server.
     */
    @Override
    public void getData(final int page) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());

        Observable observable = mgameListService.getBankList(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onNext(String s) {

                // The presenter is called only inside the try. An empty response or a parse error
                // means no callback at all, not an empty list.
                List<BankListBean> list = new ArrayList<>();
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // optString returns "" when bankList is missing. Gson then yields null, so
                        // the presenter receives a null list rather than an empty one.
                        String bankList = new JSONObject(s).optString("bankList");

                        Gson gson = new Gson();
                        list = gson.fromJson(bankList, new TypeToken<List<BankListBean>>() {
                        }.getType());

                        // For example, a call with page 2 whose response holds a bankList of 3
                        // cards reaches onLoadMoreData(2, list of 3).
                        getPresenter().onLoadMoreData(page,list);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // Failures are not passed to the presenter.
            @Override
            public void onError() {
            }
        };
        // The ProgressSubscriber runs the request with this model's context; its onError and
        // onNext are the listener above.
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }



}
