/*
 * Fetches the schools near a longitude and latitude and hands them to the presenter.
 * getCampusDataImp builds a sorted parameter map, expands it with RetrofitUtils.getFullMap for the
 * service's getNearBySchool call, and maps the response with HttpResultFunc. The listener then
 * reads the "schoolInfoList" field and parses it with Gson into the list passed to showCampusInfo.
 * Failures stay silent: onError is empty, and a JSONException only prints a stack trace, so the
 * presenter is not called in either case.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.contract.City_CampusContract;
import com.cyrira.contract.presenter.City_CampusPresenter;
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

public class City_CampusModelImpl extends BaseModel<City_CampusContract.City_CampusPresenter>
        implements City_CampusContract.City_CampusModel {

    /**
     * Service proxy built by a field initializer each time the model is constructed; only
     * getCampusDataImp uses it here.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public City_CampusModelImpl(City_CampusPresenter preSenter,
                              RxAppCompatActivity context) {
        super(preSenter, context);
    }

    @Override
    public void getCampusDataImp(String longitude, String latitude) {

        // TreeMap iterates its keys in sorted order, so "latitude" comes before "longitude" when
        // getFullMap reads the map.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        Observable observable = mgameListService.getNearBySchool(RetrofitUtils.getFullMap(map))
                .map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String json) {
                JSONObject jsonObject = null;
                List<NearBySchoolBean> schoolInfoList = null;
                try {
                    jsonObject = new JSONObject(json);
                    String schoolInfolist = jsonObject.optString("schoolInfoList");
                    // Reset to an empty list first, so a response without "schoolInfoList"
                    // (optString then returns "") still reaches the presenter as an empty list.
                    schoolInfoList = new ArrayList<NearBySchoolBean>();

                    if (!TextUtils.isEmpty(schoolInfolist)) {
                        Gson gson = new Gson();

                        schoolInfoList = gson.fromJson(schoolInfolist, new TypeToken<List<NearBySchoolBean>>() {
                        }.getType());
                    }
                    getPresenter().showCampusInfo(schoolInfoList);

                } catch (JSONException e) {
                    // Reached when the payload is not a JSON object; showCampusInfo is skipped, so
                    // the view gets no update.
                    e.printStackTrace();
                }
            }

            // Request failures are swallowed; the presenter is not told.
            @Override
            public void onError() {

            }
        };
        // Uses BaseSubscriber rather than ProgressSubscriber, the silent style that
        // ForgetPasswordModelImpl also chooses.
        BaseSubscriber msubscription = new BaseSubscriber<String>(
                subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }

}
