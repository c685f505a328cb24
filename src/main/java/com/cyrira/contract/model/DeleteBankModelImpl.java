/*
 * Sends the cached token, the current user id and a bank_id through getdeleteBank, then reduces
 * the reply to a boolean for the presenter. Any emitted value counts as success and its body is
 * only logged. A failure is reported as false, so the presenter hears about both outcomes.
 */
package com.cyrira.contract.model;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.DeleteBankContract;
import com.cyrira.contract.presenter.DeleteBankPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.common.message.Log;

import java.util.TreeMap;

import rx.Observable;

/**
 * Model that asks the server to remove a bank card and reports only success or failure to the
 * presenter.
 */
public class DeleteBankModelImpl extends BaseModel<DeleteBankPresenter> implements DeleteBankContract.DeleteBankModel{
    /**
     * Hides the base class field of the same name. Field initializers run after super() returns,
     * so it is set before getDeleteBank can be called.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);

    public DeleteBankModelImpl(DeleteBankPresenter preSenter, RxAppCompatActivity context) {
        super(preSenter, context);
    }


    @Override
    public void getDeleteBank(String bank_id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Token and user id come from local state; an absent cached token is sent as an empty
        // string.
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("bank_id", bank_id);
        // The map is passed through RetrofitUtils.getFullMap before the call, and HttpResultFunc
        // unwraps the reply into a String.
        Observable observable = mgameListService.getdeleteBank(RetrofitUtils.getFullMap(treeMap))
                .map(new HttpResultFunc<String>());


            SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
                @Override
                public void onError() {
                    getPresenter().getDeleteBank_Success(false);
                }

                @Override
                public void onNext(String s) {
                    // Logs the raw reply under the tag "====". The reply is not otherwise
                    // inspected.
                    Log.e("====", s);
                    // Success does not depend on the reply content; reaching onNext is enough.
                    getPresenter().getDeleteBank_Success(true);
                }
            };
            // Runs the request through a ProgressSubscriber built with this model's context, with
            // the listener above receiving the result.
            ProgressSubscriber msubscription = new ProgressSubscriber<String>(
                    subscriberOnErrorListener, getContext());
            toSubscribe(observable, msubscription);

    }


}
