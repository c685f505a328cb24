/*
 * Submits a password reset and reports only success or failure to the presenter. getForgetPassword
 * sends the mobile, the new password and the code through the service's getRepeatInfo call.
 * getForgetPassword_Success receives true from any onNext and false from onError. The response
 * body is never read. The type argument is not sent to the server; it only chooses between a
 * progress subscriber and a silent one.
 */
package com.cyrira.contract.model;

import com.cyrira.contract.ForgetPasswordContract;
import com.cyrira.contract.presenter.ForgetPasswordPresenter;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.TreeMap;

import rx.Observable;

public class ForgetPasswordModelImpl extends BaseModel<ForgetPasswordPresenter> implements ForgetPasswordContract.ForgetPasswordModel{

    /**
     * Built by a field initializer each time the model is constructed.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public ForgetPasswordModelImpl(ForgetPasswordPresenter preSenter, RxAppCompatActivity context) {
        super(preSenter, context);
    }


    /**
     * type must not be null, since equals is called on it below; any value other than "0" takes
     * the silent branch.
     */
    @Override
    public void getForgetPassword(String username, String pwd, String code,String type) {

        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("mobile", username);
        treeMap.put("password",pwd);
        treeMap.put("code",code);
        Observable observable = mgameListService.getRepeatInfo(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onError() {
                getPresenter().getForgetPassword_Success(false);
            }

            @Override
            public void onNext(String s) {
                // The payload is ignored; reaching onNext is treated as success.
                getPresenter().getForgetPassword_Success(true);
            }
        };

        // type 为 "0" 时显示进度框，其余情况静默请求
        if(type.equals("0")){
            ProgressSubscriber msubscription = new ProgressSubscriber<String>(
                    subscriberOnErrorListener, getContext());
            toSubscribe(observable, msubscription);
        }else{
            BaseSubscriber msubscription = new BaseSubscriber<String>(
                    subscriberOnErrorListener, false);
            toSubscribe(observable, msubscription);
        }


    }
}
