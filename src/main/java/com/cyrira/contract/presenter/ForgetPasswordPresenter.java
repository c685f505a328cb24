/*
 * Hands the view's four inputs to ForgetPasswordModelImpl and relays the model's answer back to
 * the view. The constructor builds the model with this presenter as its callback and with the
 * activity it was given. A call to getData is therefore answered later through
 * getForgetPassword_Success. Cleanup goes through detachView, which lets the base detach the view
 * before the model is destroyed.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.ForgetPasswordContract;
import com.cyrira.contract.model.ForgetPasswordModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Sends mobile, password, sms_code and type to the model. The boolean result is passed on
 * unchanged as isRegistered.
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.ForgetPasswordView>
                                 implements ForgetPasswordContract.ForgetPasswordPresenter {
    private ForgetPasswordContract.ForgetPasswordModel forgetPasswordModel;
    private String username;
    private String userpwd;
    private String code;

    public ForgetPasswordPresenter(RxAppCompatActivity rxActivity, ForgetPasswordContract.ForgetPasswordView forgetPasswordView) {
        super(rxActivity, forgetPasswordView);
        forgetPasswordModel=new ForgetPasswordModelImpl(this,rxActivity);
    }



    /**
     * The base detach runs first, then the model is released, and destroy also goes through this
     * method.
     */
    @Override
    public void detachView() {
        super.detachView();
        forgetPasswordModel.destroy();
    }

    /**
     * The model's destroy runs twice, once through detachView and once here.
     */
    @Override
    public void destroy() {
        detachView();
        forgetPasswordModel.destroy();
    }

    @Override
    public void getData(String mobile, String password, String sms_code,String type) {
        forgetPasswordModel.getForgetPassword(mobile,password,sms_code,type);
    }

    @Override
    public void getForgetPassword_Success(boolean isRegistered) {
        getMvpView().getForgetPassword_Success(isRegistered);
    }
}
