/*
 * Requests one page of entries for a user and type and hands the decoded rows to the list
 * presenter. getShouZhiDataImp builds the query and sends it through mgameListService.getShouZhi,
 * mapped with HttpResultFunc, then subscribes with a BaseSubscriber. The listener pulls the
 * "detailList" array out of the response, decodes it with Gson into ShouZhiBean objects, and calls
 * onLoadMoreData with the page number that was requested.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.ShouZhiBean;
import com.cyrira.contract.ShouZhiContract;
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

public class ShouZhiModelImpl extends BaseModel<ListPresenter>
        implements ShouZhiContract.ShouZhiModel {


    public ShouZhiModelImpl(ListPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getShouZhiDataImp(final int page, String token,String user_id,String type) {
        // A TreeMap keeps its keys sorted, so the parameters reach getFullMap in key order:
        // pageNo, pageSize, token, type, user_id.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("pageNo", page);
        map.put("pageSize", HttpConstant.PAGE_SIZE);
        map.put("token", token);
        map.put("user_id", user_id);
        map.put("type", type);
        Observable observable = mgameListService.getShouZhi(RetrofitUtils.<String>getFullMap(map))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String response) {

                try {
                    String  detailList = new JSONObject(response).optString("detailList");

                    // An empty list is passed when "detailList" is missing, null or empty; null is
                    // passed only from onError, so the presenter can tell "no rows" from "request
                    // failed".
                    List<ShouZhiBean> listBean = new ArrayList<>();
                    // optString returns "" for a missing key and the text "null" for a JSON null,
                    // which is why both cases are checked.
                    if (!TextUtils.isEmpty(detailList) && !"null".equals(detailList)) {
                        Gson gson = new Gson();
                        listBean = gson.fromJson(detailList, new TypeToken<List<ShouZhiBean>>() {
                        }.getType());
                    }

                    getPresenter().onLoadMoreData(page,listBean);

                } catch (JSONException e) {
                    // A response that is not a JSON object is only logged, and onLoadMoreData is
                    // not called for that page.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                getPresenter().onLoadMoreData(page,null);
            }
        };

        BaseSubscriber<String> msubscription = new BaseSubscriber<String>(subscriberOnErrorListener,false);

        toSubscribe(observable, msubscription);
    }

}
