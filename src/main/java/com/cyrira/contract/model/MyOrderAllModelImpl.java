/*
 * Loads one page of the user's orders of a given type and reports the parsed OrderAllBean list to
 * the presenter's onLoadMoreData. The token and user id are read from SPUtil and UserInfo at call
 * time, and the request runs through a ProgressSubscriber built with getContext().
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.OrderAllBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.MyOrderAllContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

public class MyOrderAllModelImpl extends BaseModel<MyOrderAllContract.MyOrderAllListPresenter> implements MyOrderAllContract.MyOrderAllListModel {
    public MyOrderAllModelImpl(MyOrderAllContract.MyOrderAllListPresenter presenter, Object context) {
        super(presenter, context);
    }

    @Override
    public void getDetailsList(final int page, String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("type", type);
        // Page values are sent as strings, so page 2 goes out as "2" and the page size as the text
        // form of HttpConstant.PAGE_SIZE.
        treeMap.put("pageNo", "" + page);
        treeMap.put("pageSize", "" + HttpConstant.PAGE_SIZE);
        Observable observable1 = mgameListService.getMyOrderList(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String json) {
                // Defaults to an empty list; an empty payload leaves it as is, and so does any
                // exception, because the assignment below happens only after fromJson returns.
                List<OrderAllBean> object = new ArrayList<>();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String orderList = jsonObject.optString("orderList");
                        Gson gson = new Gson();
                        // Any exception from JSONObject or Gson is caught by the broad catch
                        // below, so a bad orderList still reaches the presenter as the empty
                        // default.
                        object = gson.fromJson(orderList, new TypeToken<List<OrderAllBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Called on every successful response, including empty ones, with the page
                // captured from the method argument.
                getPresenter().onLoadMoreData(page, object);
            }

            @Override
            public void onError() {
            }
        };
        ProgressSubscriber onitemSubscriber = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable1, onitemSubscriber);
    }
}
