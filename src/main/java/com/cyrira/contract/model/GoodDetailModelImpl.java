/*
 * Fetches a product's details together with one page of comments. The whole payload is parsed as a
 * GoodDetailBean and sent to loadGoodDetail. When that bean is non-null, its comment list and the
 * requested page go to onLoadMoreData. The service is created in the constructor, and the context
 * is taken as a plain Object. Errors are silent.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.GoodDetailBean;
import com.cyrira.contract.GoodDetailContract;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.privoto.library.utils.http.HttpConstant;

import java.util.TreeMap;

import rx.Observable;

public class GoodDetailModelImpl extends BaseModel<GoodDetailContract.GoodDetailPresenter> implements
        GoodDetailContract.GoodDetailModel {


    public GoodDetailModelImpl(GoodDetailContract.GoodDetailPresenter preSenter, Object context) {
        super(preSenter, context);
        // Assigns the inherited service field here, since this class declares none of its own.
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }


    @Override
    public void getGoodDetail(final int page, String product_id) {


        TreeMap<String, Object> map = new TreeMap<>();
        map.put("product_id", product_id);
        // Unlike CollecFocusListModelImpl, page and page size go into the map unconverted, not as
        // strings.
        map.put("pageNo", page);
        map.put("pageSize", HttpConstant.PAGE_SIZE);
        Observable observable = mgameListService.getGoodDetail(RetrofitUtils.getFullMap(map))
                .map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            // Held in the listener rather than as a local, so an empty payload on a later onNext
            // re-sends the previous bean; on the first call it is null.
            private GoodDetailBean goodDetailBean;

            @Override
            public void onNext(String json) {
                Log.i("wuxiao", "json--->" + json);
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    // 数据解析
                    goodDetailBean = gson.fromJson(json, new TypeToken<GoodDetailBean>() {}.getType());
                }
                // Can receive null when the first payload is empty.
                getPresenter().loadGoodDetail(goodDetailBean);
                // 分页加载更多数据
                if (goodDetailBean != null) {
                    // Skipped for a null bean, so the presenter gets no paging call in that case.
                    getPresenter().onLoadMoreData(page, goodDetailBean.getCommentInfoList());
                }
            }

            // Failures are swallowed; neither presenter method is called.
            @Override
            public void onError() {

            }
        };
        BaseSubscriber msubscription = new BaseSubscriber<String>(
                subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }
}
