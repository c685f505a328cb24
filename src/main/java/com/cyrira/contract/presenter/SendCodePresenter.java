/*
 * Requests a verification code for a phone number. getData passes the number to SendCodeModelImpl,
 * which answers through getSendCode_Success, and the flag goes to the view. The field is the
 * concrete model class, and it is destroyed on detach and again on destroy.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.SendCodeContract;
import com.cyrira.contract.model.SendCodeModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class SendCodePresenter extends BasePresenter<SendCodeContract.SendCodeView> implements SendCodeContract.SendCodePresenter {
    private SendCodeModelImpl mModel;

    public SendCodePresenter(RxAppCompatActivity activity, SendCodeContract.SendCodeView view) {
        super(activity, view);
        mModel = new SendCodeModelImpl(this, activity);
    }

    @Override
    public void detachView() {
        super.detachView();
        mModel.destroy();
    }

    @Override
    public void destroy() {
        detachView();
        mModel.destroy();
    }

    @Override
    public void getData(String phone) {
        mModel.getSendCode(phone);
    }

    @Override
    public void getSendCode_Success(boolean s) {
        getMvpView().getSendCode_Success(s);
    }

}
