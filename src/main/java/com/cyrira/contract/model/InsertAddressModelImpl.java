/*
 * Saves a delivery address for the current user, either creating a new one or updating an existing
 * one, and tells the presenter whether the request went through. getData gathers the cached token,
 * the user id and the address fields, picks the insert or the update endpoint, and subscribes a
 * ProgressSubscriber built with the model's context.
 */
package com.cyrira.contract.model;

import android.util.Log;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.InsertAddressContract;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class InsertAddressModelImpl extends BaseModel<InsertAddressContract.InsertAddressPresenter> implements InsertAddressContract.InsertAddressModel {


    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public InsertAddressModelImpl(InsertAddressContract.InsertAddressPresenter mPresenter, RxAppCompatActivity context) {
        super(mPresenter, context);
    }

    @Override
    public void getData(String type, String contact_name, String contact_mobile, String province, String city, String region, String contact_address, String address_id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("contact_name", contact_name);
        treeMap.put("contact_mobile", contact_mobile);
        treeMap.put("province", province);
        treeMap.put("city", city);
        treeMap.put("region", region);
        treeMap.put("contact_address", contact_address);
        // Only the exact string "0" chooses insert; any other value, such as "1", updates and also
        // sends address_id, and a null type throws before any request is made.
        if (type.equals("0")){
            observable = mgameListService.getInsertAddress(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        }else {
            treeMap.put("address_id", address_id);
            observable = mgameListService.getUpdateAddress(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<String>());
        }
      
        // Both outcomes go to the same presenter callback: false on error, and true for any reply
        // that reaches onNext, whatever its content.
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener<String>() {
            @Override
            public void onError() {
                    getPresenter().getInsertAddress_Success(false);
            }

            @Override
            public void onNext(String info) {
                        Log.e("====",info);
                        getPresenter().getInsertAddress_Success(true);
            }

        };
        ProgressSubscriber msubscription = new ProgressSubscriber<>(subscriberOnErrorListener, getContext());

        toSubscribe(observable, msubscription);
    }
    /**
     * Held as a field and overwritten on each getData call, so it always refers to the endpoint
     * chosen by the most recent call.
     */
    Observable observable;
}
