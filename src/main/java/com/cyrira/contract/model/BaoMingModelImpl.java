/*
 * Sends a task id and a people count for the current user and passes the parsed BaoMingBean to the
 * presenter. Both values are added to the cached token and user id. The request goes through
 * getinsertTaskGrab, is unwrapped by HttpResultFunc and is handled on the main thread with a
 * progress subscriber.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyrira.component.bean.BaoMingBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.BaoMingContract;
import com.cyrira.contract.presenter.BaoMingPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class BaoMingModelImpl extends BaseModel<BaoMingContract.BaoMingPresenter> implements BaoMingContract.BaoMingModel {

    public BaoMingModelImpl(BaoMingPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }
    /**
     * Own service field, hiding the one BaseModel sets; the request below uses this instance.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    @Override
    public void getData(String task_id,String num_people) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("task_id",task_id);
        treeMap.put("num_people",num_people);

        Observable observable = mgameListService.getinsertTaskGrab(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onNext(String s) {
                // An empty result skips the callback entirely, so the presenter hears nothing,
                // just as on error.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    // Gson maps the JSON object's fields straight onto BaoMingBean.
                    BaoMingBean info = gson.fromJson(s, BaoMingBean.class);
                    getPresenter().getBaoMing_Success(info);
                }

            }

            // Failures are swallowed here; nothing reaches the presenter.
            @Override
            public void onError() {
            }
        };
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);

    }
}
