/*
 * Submits a student's school verification (image URL, school, student number, major, year) with
 * the caller's token and user id, and reports only success or failure to SchoolProvePresenter. The
 * seven arguments go into a sorted map and the request result is mapped to a String. A listener
 * then turns onNext into true and onError into false, and the response body itself is never read.
 * A ProgressSubscriber bound to the activity context drives every call.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.SchoolProveContract;
import com.cyrira.contract.presenter.SchoolProvePresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class SchoolProveModelImpl extends BaseModel<SchoolProvePresenter> implements SchoolProveContract.SchoolProveModel {
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public SchoolProveModelImpl(SchoolProvePresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getSchoolProve(String token, String user_id, String about_student_image_url, String school_name, String student_id, String professional_name, String school_year) {
        // TreeMap keeps the parameters in key order, so getFullMap receives them in the same order
        // on every call.
        TreeMap<String, Object> treeMap = new TreeMap<String, Object>();
        treeMap.put("token", token);
        treeMap.put("user_id", user_id);
        treeMap.put("about_student_image_url", about_student_image_url);
        treeMap.put("school_name", school_name);
        treeMap.put("student_id", student_id);
        treeMap.put("professional_name", professional_name);
        treeMap.put("school_year", school_year);
        Observable observable = mgameListService.getSchoolProveInfo(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String rst) {
                // Any response that reaches onNext counts as success, whatever its content.
                getPresenter().getSchoolProve_Success(true);
            }

            @Override
            public void onError() {
                getPresenter().getSchoolProve_Success(false);
            }
        };
        ProgressSubscriber msubscription = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable, msubscription);
    }


}
