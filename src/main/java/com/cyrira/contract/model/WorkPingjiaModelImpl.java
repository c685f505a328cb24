/*
 * Loads one page of items for the current user from GameListService.getWorkPingjia and passes the
 * parsed WorkBean to the presenter twice: once whole, and once as its comment list for paging. The
 * request carries the stored token, the user id, the page number and HttpConstant.PAGE_SIZE as
 * strings. The response string is parsed with Gson only when non-empty. The subscription uses a
 * BaseSubscriber rather than a ProgressSubscriber.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.component.bean.WorkBean;
import com.cyrira.contract.WorkPingjiaContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;

import java.util.TreeMap;

import rx.Observable;

public class WorkPingjiaModelImpl extends BaseModel<WorkPingjiaContract.WorkPingjiaDetailPresenter> implements WorkPingjiaContract.WorkPingjiaDetailModel {

    public WorkPingjiaModelImpl(WorkPingjiaContract.WorkPingjiaDetailPresenter presenter, Object context) {
        super(presenter, context);
        // Assigns the service field inherited from BaseModel after super returns, so it is set
        // before any request method runs.
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }

    @Override
    public void getWorkDetailDetail(final int page) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("token", SPUtil.get("cache_token_info", "token", ""));
        map.put("user_id", UserInfo.getInstance().getUser_id());
        // Numbers are sent as strings, for example page 3 becomes "3".
        map.put("pageNo", "" + page);
        map.put("pageSize", "" + HttpConstant.PAGE_SIZE);
        Observable observable = mgameListService.getWorkPingjia(
                RetrofitUtils.getFullMap(map)
        ).map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            // The listener is created anew for each request, so bean starts null and stays null
            // unless this response's data is non-empty.
            WorkBean bean;
            @Override
            public void onNext(String data) {
                //序列化
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    bean = gson.fromJson(data, new TypeToken<WorkBean>() {
                    }.getType());
                }
                // With empty data both calls receive null, so the presenter must accept a null
                // bean and a null list.
                getPresenter().getWorkPingjiaDetailDetail(bean);
                getPresenter().onLoadMoreData(page, bean == null ? null : bean.getCommentList());
            }

            // Errors produce no presenter callback, so a failed page leaves the presenter without
            // a reply.
            @Override
            public void onError() {
            }

        };


        BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);


    }
}
