/*
 * Builds request parameters for a shop's page, sends them through a GameListService call and hands
 * parsed results back to the presenter from subscriber callbacks. Each request method fills a
 * TreeMap, passes it through RetrofitUtils.getFullMap to the service, maps the response with
 * HttpResultFunc and subscribes a BaseSubscriber wrapping an anonymous SubscriberOnErrorListener
 * through toSubscribe. Results arrive later in onNext, so callers receive them only through
 * presenter methods, never as return values.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.ShopCarByShop;
import com.cyrira.component.bean.StoreDetailBean;
import com.cyrira.contract.MerchantStoreContract;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class MerchantStoreModelImpl extends BaseModel<MerchantStoreContract.MerchantStorePresenter> implements MerchantStoreContract.MerchantStoresModel {
	public MerchantStoreModelImpl(MerchantStoreContract.MerchantStorePresenter presenter, Object context) {
		super(presenter, context);
		// Assigns the inherited service field after super returns, so every request method in this
		// class uses this instance.
		mgameListService = RetrofitUtils.createApi(GameListService.class);
	}

	@Override
	public void getProductList(String shop_id, String user_id) {

	}

	/**
	 * 店铺关注接口
	 * 
	 * @param shop_id
	 * @param user_id
	 * @param collect_focus_subscribe_id
	 */
	@Override
	public void isFollow(String shop_id, String user_id, String collect_focus_subscribe_id) {
		// TreeMap keeps keys in alphabetical order, so the parameters reach getFullMap as
		// collect_focus_subscribe_id, shop_id, user_id whatever order they are put in.
		TreeMap<String, Object> map = new TreeMap<>();
		map.put("shop_id", shop_id);
		map.put("user_id", user_id);
		map.put("collect_focus_subscribe_id", collect_focus_subscribe_id);
		Observable observable = mgameListService.isFollow(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<>());
		SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
			@Override
			public void onNext(String json) {
				// The follow response is only logged, and no presenter method is called with it.
				Log.e("wuxiao", "json--->" + json);
			}

			@Override
			public void onError() {

			}
		};
		BaseSubscriber msubscription = new BaseSubscriber(subscriberOnErrorListener, false);
		toSubscribe(observable, msubscription);
	}

	/**
	 * 获取店铺详情
	 * 
	 * @param shop_id
	 * @param user_id
	 */
	@Override
	public void getStoreDetail(String shop_id, String user_id) {
		TreeMap<String, Object> map = new TreeMap<>();
		map.put("shop_id", shop_id);
		map.put("user_id", user_id);
		Observable observable = mgameListService.getStoreDetail(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<>());
		SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
			// A new listener is built on every call, so this field starts null for each request
			// and is still null when the result string is empty.
			private StoreDetailBean detailBean;

			@Override
			public void onNext(String json) {
				String shopInfo = null;
				try {
					// Wraps the raw payload under a result key so optString can read it back as a
					// string; if the payload is not valid JSON this constructor throws, the catch
					// below only prints the trace, and the presenter is not called.
					JSONObject jsonObject = new JSONObject("{\"result\":" + json + "}");
					shopInfo = jsonObject.optString("result");
					if (!TextUtils.isEmpty(shopInfo)) {
						Gson gson = new Gson();
						detailBean = gson.fromJson(shopInfo, new TypeToken<StoreDetailBean>(){}.getType());
					}
					// Runs even when shopInfo was empty, in which case the presenter receives
					// null.
					getPresenter().showStoreDetail(detailBean);

				} catch (JSONException e) {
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

	/**
	 * 获取按店铺分类的购物车列表
	 * 
	 * @param shop_id
	 * @param user_id
	 */
	@Override
	public void getShopCarListByShopId(String shop_id, String user_id) {
		TreeMap<String, Object> map = new TreeMap<>();
		map.put("shop_id", shop_id);
		map.put("user_id", user_id);
		Observable observable = mgameListService.getShopCarListByShopId(RetrofitUtils.getFullMap(map)).map(new HttpResultFunc<>());
		SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
			@Override
			public void onNext(String json) {
				List<ShopCarByShop> shopcarlist = new ArrayList<ShopCarByShop>();
				try {
					JSONObject jsonObject = new JSONObject(json);
					// Unlike getStoreDetail, the payload is parsed directly as an object, and
					// optString gives an empty string when shopCarShopViewList is absent.
					String shopInfo = jsonObject.optString("shopCarShopViewList");
					if (!TextUtils.isEmpty(shopInfo)) {
						Gson gson = new Gson();
						 shopcarlist = gson.fromJson(shopInfo, new TypeToken<List<ShopCarByShop>>(){}.getType());
					}
					// When the field was absent or empty, the empty list created above is what
					// reaches the presenter.
					getPresenter().showShopCarListByShop(shopcarlist);
				} catch (JSONException e) {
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
