/*
 * Forwards an order payment request (order id, amount, business type) from the view to
 * AliPayAccountModelImpl, and passes the model's String result back to the view. Unlike the other
 * presenters shown, it accepts a plain Context. The model is released when the view detaches and
 * again in destroy.
 */
package com.cyrira.contract.presenter;

import android.content.Context;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.model.AliPayAccountModelImpl;

public class AliPayAccountPresenter extends BasePresenter<AlipayAccountPayContract.AlipayAccountPayView> implements AlipayAccountPayContract.AlipayAccountPayPresenter {

    private AlipayAccountPayContract.AlipayAccountPayModel mModel;

    public AliPayAccountPresenter(Context context, AlipayAccountPayContract.AlipayAccountPayView mvpView) {
        super(context, mvpView);
        // The model gets this presenter so it can call AlipayAccountPay_Success with its result.
        mModel=new AliPayAccountModelImpl(this,context);
    }

    @Override
    public void detachView() {
        // The base detach runs before the model is destroyed.
        super.detachView();
        mModel.destroy();
    }

    public void destroy(){
        // detachView already destroys the model, so destroy reaches the model twice.
        detachView();
        mModel.destroy();
    }

    @Override
    public void getData(String order_id, String pay_money, String business_type) {
       mModel.getData(order_id, pay_money, business_type);
    }

    @Override
    public void AlipayAccountPay_Success(String data) {
        // The string from the model reaches the view unchanged; the view interprets its content.
        getMvpView().AlipayAccountPay_Success(data);
    }
}
