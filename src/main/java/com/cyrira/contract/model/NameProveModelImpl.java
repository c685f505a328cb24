/*
 * Submits identity details and two ID-card image references for a user and tells the presenter
 * only whether the request succeeded. Every value, including the token, comes from the caller, and
 * the response body is never read.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.NameProveContract;
import com.cyrira.contract.presenter.NameProvePresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class NameProveModelImpl extends BaseModel<NameProvePresenter> implements NameProveContract.NameProveModel {
    /**
     * Declaring this field hides any field of the same name inherited from BaseModel, so the
     * request uses the instance assigned in the constructor.
     */
    protected GameListService mgameListService;

    public NameProveModelImpl(NameProvePresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }

    @Override
    public void getNameProve(String token, String user_id, String real_name, String gender, String idcard_image_01, String idcard_image_02, String idcard_number) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // TreeMap orders the seven keys alphabetically: gender, idcard_image_01, idcard_image_02,
        // idcard_number, real_name, token, user_id.
        treeMap.put("token", token);
        treeMap.put("user_id", user_id);
        treeMap.put("real_name", real_name);
        treeMap.put("gender", gender);
        treeMap.put("idcard_image_01", idcard_image_01);
        treeMap.put("idcard_image_02", idcard_image_02);
        treeMap.put("idcard_number", idcard_number);

        Observable observable1 = mgameListService.getNameProveInfo(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String json) {
                // Any response that reaches onNext counts as success, whatever its content.
                getPresenter().getNameProve_Success(true);
            }

            @Override
            public void onError() {
                // A request error reports false, so the presenter receives exactly one boolean per
                // call.
                getPresenter().getNameProve_Success(false);
            }
        };
        ProgressSubscriber onitemSubscriber = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable1, onitemSubscriber);
    }
}
