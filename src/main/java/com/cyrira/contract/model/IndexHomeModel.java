/*
 * Loads the data for a home screen: an update version list, nearby schools for a position, a
 * banner list for a type, and paged shops near the stored school and location. Each method builds
 * a TreeMap of request parameters, calls the matching GameListService endpoint with
 * RetrofitUtils.getFullMap of that map, maps the reply with HttpResultFunc to a String, and
 * subscribes a BaseSubscriber through toSubscribe from BaseModel. Each onNext reads one named
 * array out of the JSON text, converts it with Gson into a typed bean list and hands that list to
 * a single presenter callback. Only the shop page load reports request failures back to the
 * presenter.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.BannerBean;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.component.bean.VersionUpdateBean;
import com.cyrira.contract.IndexContract;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class IndexHomeModel extends BaseModel<IndexContract.IndexPresenter> implements IndexContract.IndexModel {


    /**
     * Service instance from RetrofitUtils.createApi, obtained once per model and used by all four
     * request methods.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);


    public IndexHomeModel(IndexContract.IndexPresenter mPresenter, RxFragment context) {
        super(mPresenter, context);
    }


    @Override
    public void getVersionImp() {
        // The version check sends no parameters of its own; the empty map still goes through
        // getFullMap like the other requests.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        Observable observable = mgameListService.getVersionUpdate(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onNext(String info) {
                try {
                    JSONObject object = new JSONObject(info);
                    String appDownVersionList = object.optString("appDownVersionList");
                    List<VersionUpdateBean> beanList = new ArrayList<>();
                    // A missing appDownVersionList key gives an empty string from optString, so
                    // the presenter receives an empty list rather than null; a reply that is not a
                    // JSON object ends in the catch, and the presenter is not called at all.
                    if (!TextUtils.isEmpty(appDownVersionList)) {
                        Gson gson = new Gson();
                        beanList = gson.fromJson(appDownVersionList, new TypeToken<List<VersionUpdateBean>>() {
                        }.getType());
                    }
                    getPresenter().UpdateInfo(beanList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are dropped here, so the presenter gets no UpdateInfo call when the request
            // fails.
            @Override
            public void onError() {

            }
        };
        BaseSubscriber msubscription = new BaseSubscriber<>(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }

    @Override
    public void getCampusDataImp(String longitude,String latitude) {
        // The coordinates arrive as strings from the caller and are sent unchanged under the
        // longitude and latitude keys.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("longitude", longitude);
        treeMap.put("latitude", latitude);
        Observable observable = mgameListService.getNearBySchool(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onNext(String info) {
                try {
                    JSONObject object = new JSONObject(info);
                    String schoolInfoList = object.optString("schoolInfoList");
                    List<NearBySchoolBean> beanList = new ArrayList<>();
                    // Same rule as the version reply: no schoolInfoList key means an empty list
                    // for showCampusInfo, and a reply that is not a JSON object means no call.
                    if (!TextUtils.isEmpty(schoolInfoList)) {
                        Gson gson = new Gson();
                        beanList = gson.fromJson(schoolInfoList, new TypeToken<List<NearBySchoolBean>>() {
                        }.getType());
                    }
                    getPresenter().showCampusInfo(beanList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        };
        BaseSubscriber msubscription = new BaseSubscriber<>(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }


    @Override
    public void getAdvertisementImp(String type) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The type argument is the only parameter here; the reply list is read from the
        // newsInfoList key.
        treeMap.put("type", type);
        Observable observable = mgameListService.getBannerInfo(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onNext(String info) {
                try {
                    JSONObject object = new JSONObject(info);
                    String newsInfoList = object.optString("newsInfoList");
                    List<BannerBean> beanList = new ArrayList<>();
                    if (!TextUtils.isEmpty(newsInfoList)) {
                        Gson gson = new Gson();
                        beanList = gson.fromJson(newsInfoList, new TypeToken<List<BannerBean>>() {
                        }.getType());
                    }
                    getPresenter().showAdvertisementInfo(beanList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        };
        BaseSubscriber msubscription = new BaseSubscriber<>(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }

    @Override
    public void getBusinessImp( final int page) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Unlike the other calls, this one takes the school and position from static fields of
        // CyriRaApplication, so they must be set before the first page is requested.
        treeMap.put("school_id", CyriRaApplication.SCHOOLID);
        // The page is final because the listener below captures it, so each reply is tagged with
        // the page it answered; a slow reply for page 1 still arrives as onLoadMoreData(1, ...)
        // even after page 2 was requested.
        treeMap.put("pageNo", page);
        // Page size is fixed at 20 here rather than taken from HttpConstant.PAGE_SIZE as in the
        // other list models.
        treeMap.put("pageSize", 20);
        treeMap.put("longitude", CyriRaApplication.longitude);
        treeMap.put("latitude", CyriRaApplication.latitude);
        Observable observable = mgameListService.getMianShop(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onNext(String info) {
                try {
                    JSONObject object = new JSONObject(info);
                    String shopInfoList = object.optString("shopInfoList");
                    List<ShopInfoListBean> beanList = new ArrayList<>();
                    if (!TextUtils.isEmpty(shopInfoList)) {
                        Gson gson = new Gson();
                        beanList = gson.fromJson(shopInfoList, new TypeToken<List<ShopInfoListBean>>() {
                        }.getType());
                    }
                    getPresenter().onLoadMoreData(page, beanList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                // A failed request reports null instead of a list, so the presenter can tell a
                // failed page from an empty one, which arrives as an empty list.
                getPresenter().onLoadMoreData(page, null);
            }
        };
        BaseSubscriber msubscription = new BaseSubscriber<>(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }



}
