/*
 * Fetches the current user's profile data, sending the token read through SPUtil and the user id
 * from UserInfo, and passes the Gson-parsed MyBean to the presenter's My_Success. The request is
 * subscribed through a ProgressSubscriber built with this model's context.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.cyrira.component.bean.MyBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.MyContract;
import com.cyrira.contract.presenter.MyPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.TreeMap;

import rx.Observable;

/**
 * 获取个人信息接口
 */
public class MyModelImpl extends BaseModel<MyPresenter> implements MyContract.MyModel{
	
	/**
	 * Declaring this field hides any field of the same name inherited from BaseModel, so calls in
	 * this class use the instance assigned in the constructor.
	 */
	protected GameListService mgameListService;

	public MyModelImpl(MyPresenter presenter, RxFragment activity) {
		super(presenter, activity);
		mgameListService = RetrofitUtils.createApi(GameListService.class);
	}

	@Override
	public void getmy() {
		TreeMap<String, Object> treeMap = new TreeMap<>();
		treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
		treeMap.put("user_id", UserInfo.getInstance().getUser_id());
		Observable observable = mgameListService.getMyContent(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<>());
		SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
			@Override
			public void onNext(String json) {
				Log.e("====",json);
				// An empty or null response skips parsing, and My_Success is not called at all.
				if(!TextUtils.isEmpty(json)){
					// The whole response is parsed as a MyBean directly, without first reading a
					// named field out of it.
					MyBean myBean = new Gson().fromJson(json, MyBean.class);
					getPresenter().My_Success(myBean);
				}
			}

			@Override
			public void onError() {
			}
		};
		ProgressSubscriber onitemMySubscriber = new ProgressSubscriber(subscriberOnErrorListener, getContext());
		toSubscribe(observable, onitemMySubscriber);
	}
}
