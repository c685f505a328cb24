/*
 * Loads the study class entries for one type and passes them to the presenter's showStudyInfo.
 * getCampusDataImp sends the id through getStudyClassInfo on this class's own GameListService. The
 * listener then reads the "dictionList" array from the response and decodes it with Gson into
 * StudyClassBean objects.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.StudyClassBean;
import com.cyrira.contract.StudyClassContract;
import com.cyrira.contract.presenter.StudyClassPresenter;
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

public class StudyClassModelImpl extends BaseModel<StudyClassContract.StudyClassPresenter> implements StudyClassContract.StudyClassModel{

    /**
     * Declaring it here hides the inherited mgameListService, so this class's request goes through
     * its own instance, created once per model.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public StudyClassModelImpl(StudyClassPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getCampusDataImp(String id) {
        TreeMap<String, Object> map = new TreeMap<>();
        // The id argument is sent under the key "type", and it is the only parameter added before
        // getFullMap.
        map.put("type", id);
        Observable observable = mgameListService.getStudyClassInfo(RetrofitUtils.<String>getFullMap(map))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String response) {

                try {
                    String  dictionList = new JSONObject(response).optString("dictionList");

                    // When "dictionList" is missing, null or empty, showStudyInfo receives an empty
                    // list, not null.
                    List<StudyClassBean> listBean = new ArrayList<>();

                    // optString yields "" for a missing key and "null" for a JSON null; in either
                    // case the empty list is kept.
                    if (!TextUtils.isEmpty(dictionList) && !"null".equals(dictionList)) {
                        Gson gson = new Gson();
                        listBean = gson.fromJson(dictionList, new TypeToken<List<StudyClassBean>>() {
                        }.getType());
                    }

                    getPresenter().showStudyInfo(listBean);

                } catch (JSONException e) {
                    // If the response is not a JSON object, the exception is only logged and
                    // showStudyInfo is not called.
                    e.printStackTrace();
                }
            }

            // Failures are not passed on, so the presenter gets no callback when the request
            // fails.
            @Override
            public void onError() {
            }
        };

        BaseSubscriber<String> msubscription = new BaseSubscriber<String>(subscriberOnErrorListener,false);

        toSubscribe(observable, msubscription);

    }
}
