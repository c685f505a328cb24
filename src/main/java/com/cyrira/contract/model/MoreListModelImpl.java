/*
 * Requests one page of shops for a school near a given longitude and latitude and delivers the
 * parsed ShopInfoListBean list to the ListPresenter through onLoadMoreData. The page number is
 * captured by the callbacks so each result or failure is reported against the page that was asked
 * for.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.contract.MoreListContract;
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

public class MoreListModelImpl extends BaseModel<ListPresenter> implements
		MoreListContract.MoreListModel {
	public MoreListModelImpl(ListPresenter presenter,
			RxAppCompatActivity activity) {
		super(presenter, activity);
	}

	@Override
	public void getMoreListList(final int page, String school, String longitude, String latitude) {
		TreeMap<String, Object> map = new TreeMap<>();
		map.put("school_id", school);
		// pageNo goes in as an int; TreeMap sorts the five keys, so latitude comes before
		// longitude and pageNo before pageSize.
		map.put("pageNo", page);
		map.put("pageSize", HttpConstant.PAGE_SIZE);
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		Observable observable = mgameListService.getMianShop(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<>());
		SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
			@Override
			public void onNext(String json) {
				try {
					JSONObject jsonObject = new JSONObject(json);
					String shopInfoList = jsonObject.optString("shopInfoList");
					// Starts as an empty list, so a response without shopInfoList reports that
					// page as empty rather than null.
					List<?> object = new ArrayList<ShopInfoListBean>();
					if (!TextUtils.isEmpty(shopInfoList)) {
						Gson gson = new Gson();
						 object = gson.fromJson(shopInfoList, new TypeToken<List<ShopInfoListBean>>(){}.getType());
					}
					getPresenter().onLoadMoreData(page, object);
				} catch (JSONException e) {
					// A malformed payload only prints the trace here, so onLoadMoreData is not
					// called for that page.
					e.printStackTrace();
				}
			}

			@Override
			public void onError() {
				// On error the presenter receives null in place of a list for the same page.
				getPresenter().onLoadMoreData(page, null);
			}
		};
		BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
		toSubscribe(observable, msubscription);
	}
}
