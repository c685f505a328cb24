/*
 * Loads one page of the current user's tasks of a given type from getMyTaskGrabList, parses the
 * userTaskList field into UserTaskListBean objects and reports them to the presenter with the page
 * number. The token and user id are read from SPUtil and UserInfo at call time. A request error
 * reports null for that page, while an empty or unparsable payload falls back to an empty list.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.component.bean.UserTaskListBean;
import com.cyrira.contract.MyTaskGrabListContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

import rx.Observable;

public class MyTaskGrabListModel extends BaseModel<MyTaskGrabListContract.MyTaskGrabListPresenter> implements MyTaskGrabListContract.MyTaskGrabListModel {
    public MyTaskGrabListModel(MyTaskGrabListContract.MyTaskGrabListPresenter mlPresenter, RxFragment fragment) {
        super(mlPresenter, fragment);
    }

    @Override
    public void getDetailsList(final int page, String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("type", type);
        // pageSize and pageNo go in as ints here; TreeMap still sends them sorted, pageNo before
        // pageSize.
        treeMap.put("pageSize", HttpConstant.PAGE_SIZE);
        treeMap.put("pageNo", page);
        Observable observable1 = mgameListService.getMyTaskGrabList(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String json) {
                // Stays an empty list when the payload is empty or when parsing throws, since the
                // assignment happens only after fromJson returns.
                List<UserTaskListBean> object = new ArrayList<>();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String userTaskList = jsonObject.optString("userTaskList");
                        Gson gson = new Gson();
                        // Exceptions from both JSONObject and Gson are caught by the catch below,
                        // which only prints the trace.
                        object = gson.fromJson(userTaskList, new TypeToken<List<UserTaskListBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every successful response, so the presenter always gets a non-null list
                // for a page that loaded.
                getPresenter().onLoadMoreData(page, object);
            }

            @Override
            public void onError() {
                // On a failed request the presenter gets null instead of a list for the same page.
                getPresenter().onLoadMoreData(page, null);
            }
        };
        ProgressSubscriber onitemSubscriber = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable1, onitemSubscriber);
    }
}
