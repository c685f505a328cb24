/*
 * Fetches the list of schools and passes it to the presenter as SelectSchoolBean objects.
 * getCampusDataImp sends an empty parameter map through getFullMap, reads the "schoolList" JSON
 * array from the String result and decodes it with Gson. The request runs on a BaseSubscriber
 * created with false, and a failed request is not reported to the presenter.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.SelectSchoolBean;
import com.cyrira.contract.SelectSchoolContract;
import com.cyrira.contract.presenter.SelectSchoolPresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class SelectSchoolModelImpl extends BaseModel<SelectSchoolContract.SelectSchoolPresenter> implements SelectSchoolContract.SelectSchoolModel {
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public SelectSchoolModelImpl(SelectSchoolPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getCampusDataImp() {
        // No request-specific parameters; whatever is sent comes from getFullMap.
        TreeMap<String, Object> map = new TreeMap<>();

        Observable observable = mgameListService.getSelectSchool(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String rst) {
                try{
                    // optString returns "" when "schoolList" is missing, so the presenter then
                    // receives the empty list created on the next line.
                    String schoolList = new JSONObject(rst).optString("schoolList");
                    List<SelectSchoolBean> property2s = new ArrayList<>();
                    if (!TextUtils.isEmpty(schoolList)) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<SelectSchoolBean> at runtime, so Gson builds beans rather than
                        // maps.
                        property2s = gson.fromJson(schoolList,  new TypeToken<List<SelectSchoolBean>>() {}.getType());
                    }
                    getPresenter().showCampusInfo(property2s);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        };

        BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }
}
