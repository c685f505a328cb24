/*
 * Forwards a four-field payment request to a YueAccountModelImpl and returns the model's string
 * result to the view. Unlike the other presenters here, it is built from a plain Context. Empty
 * results are dropped before the view sees them. Teardown detaches the view, then destroys the
 * model.
 */
package com.cyrira.contract.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.model.YueAccountModelImpl;

public class YueAccountPresenter extends BasePresenter<YueAccountPayContract.YueAccountPayView> implements YueAccountPayContract.YueAccountPayPresenter {
   private YueAccountPayContract.YueAccountPayModel mModel;
    public YueAccountPresenter(Context activity, YueAccountPayContract.YueAccountPayView vView) {
        super(activity, vView);
        // The model receives this presenter so it can call YueAccountPay_Success.
        mModel=new YueAccountModelImpl(this,activity);
    }

    @Override
    public void detachView() {
        super.detachView();
        mModel.destroy();
    }

    @Override
    public void destroy() {
        detachView();
        // This is the second call to the model's destroy(), since detachView() has already made
        // one.
        mModel.destroy();
    }

    @Override
    public void getData(String order_id, String money, String business_type, String pay_pwd) {
        mModel.getData(order_id, money, business_type, pay_pwd);
    }

    @Override
    public void YueAccountPay_Success(String t) {
        try{
            // TextUtils.isEmpty is true for both null and "", so for t = "" the view is never
            // notified and nothing else is reported.
            if(!TextUtils.isEmpty(t)){
                getMvpView().YueAccountPay_Success(t);
            }
        }catch (Exception e){
            // Any exception thrown while notifying the view is printed and swallowed, so the model
            // never sees it.
            e.printStackTrace();
        }
    }
}
