/*
 * Sends a new task to the server together with the cached token and the current user id, then
 * turns the reply's task object into a LssueTaskBean for the presenter. getLssue_Task copies each
 * of its string arguments under a server key, calls getInsertTask with getFullMap of those
 * parameters, maps the reply with HttpResultFunc to a String, and subscribes a ProgressSubscriber
 * built from the activity context.
 */
package com.cyrira.contract.model;

import android.util.Log;

import com.google.gson.Gson;
import com.cyrira.component.bean.LssueTaskBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.Lssue_TaskContract;
import com.cyrira.contract.presenter.Lssue_TaskPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Publishes a new task. Unlike the other models here, it is typed on the concrete
 * Lssue_TaskPresenter rather than a contract interface.
 */
public class Lssue_TaskModelImpl extends BaseModel<Lssue_TaskPresenter> implements Lssue_TaskContract.Lssue_TaskModel {


    /**
     * Hides the mgameListService field that other models inherit, so calls here go through this
     * instance's own service object.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public Lssue_TaskModelImpl(Lssue_TaskPresenter presenter, RxAppCompatActivity context) {
        super(presenter, context);
    }

    @Override
    public void getLssue_Task(String renwu_name, String zhoujin_num, String baoming_num, String jeizhi, String start_time, String end_time_tv, String work_city, String rijie_type, String baofan_type, String xiaonei_type, String miaoshu) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The parameters are sent exactly as given; no value is checked or converted here, so the
        // caller must supply the formats the server expects, such as those of the time strings.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("task_name", renwu_name);
        treeMap.put("money_choujin", zhoujin_num);
        treeMap.put("num_people_max", baoming_num);
        treeMap.put("time_last_sign_up", jeizhi);
        treeMap.put("time_start_work", start_time);
        treeMap.put("time_end_work", end_time_tv);
        treeMap.put("school_name", work_city);
        treeMap.put("benefits1", rijie_type);
        treeMap.put("benefits2", baofan_type);
        treeMap.put("benefits3", xiaonei_type);
        treeMap.put("task_desc", miaoshu);
        Observable observable = mgameListService.getInsertTask(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            // Failures are not passed on, so the presenter hears nothing when publishing fails.
            @Override
            public void onError() {

            }

            @Override
            public void onNext(String info) {
                Log.e("====",info);
                try {
                    //json对象
                    JSONObject obj = new JSONObject(info);
                    // A reply without a task key gives an empty string here, which Gson turns into
                    // null, so the presenter can receive null even on success; a reply that is not
                    // a JSON object is caught below, and the presenter is not called.
                    String task= obj.optString("task");
                    Gson gson = new Gson();
                    LssueTaskBean user_info = gson.fromJson(task, LssueTaskBean.class);
                    getPresenter().getLssue_Task_Success(user_info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        };
        ProgressSubscriber msubscription = new ProgressSubscriber<>(subscriberOnErrorListener, getContext());

        toSubscribe(observable, msubscription);
    }
}
