/*
 * Builds a request from the cached token and the current user id, sends it through the inherited
 * service's getAfterActivist, and unwraps the response with HttpResultFunc. The listener parses
 * the "afterSalesLists" array with Gson and hands it to the presenter's onLoadMoreData. The page
 * argument is not put in the request, and the result is always reported under
 * HttpConstant.FIRST_PAGE_NUM_DEFAULT. Errors reach no callback, so the presenter hears nothing
 * when the request fails.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.AfterActivistBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.AfterActivistContract;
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
 * Loads the user's after-sales list in one request.
 */
public class AfterActivistModelImpl extends BaseModel<AfterActivistContract.AfterActivistListPresenter> implements AfterActivistContract.AfterActivistListModel {
    /**
     * Only stores the presenter and activity in BaseModel; the service used below is the inherited
     * mgameListService field, because this class assigns none of its own.
     */
    public AfterActivistModelImpl(AfterActivistContract.AfterActivistListPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getData(int page) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Read from the "cache_token_info" preferences, with "" as the default when no token is
        // stored.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());

        Observable observable = mgameListService.getAfterActivist(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onNext(String s) {
                // Starts empty so that an empty response or a parse error still reaches the
                // presenter as an empty list.
                List<AfterActivistBean> list = new ArrayList<>();
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // optString gives "" when the key is missing. Gson returns null for empty
                        // input, so the list can be null.
                        String afterSalesLists = new JSONObject(s).optString("afterSalesLists");

                        Gson gson = new Gson();
                        list = gson.fromJson(afterSalesLists, new TypeToken<List<AfterActivistBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reported as the first page whatever page was passed. The list is empty when the
                // response was blank or parsing threw, and null when afterSalesLists was absent.
                getPresenter().onLoadMoreData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, list);
            }

            // Failures are not passed to the presenter.
            @Override
            public void onError() {
            }
        };
        // The subscriber is bound to this model's context, the same kind of subscriber that other
        // models here use when they show a progress dialog.
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }


}
