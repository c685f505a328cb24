/*
 * Registers an account: getData hands username, password, verification code, school id and type to
 * RegisterModelImpl unchanged. The model calls getRegister_Success with a flag, which this
 * presenter passes to the view. Detaching the view also destroys the model, so the view must not
 * expect further results after detachView.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.RegisterContract;
import com.cyrira.contract.model.RegisterModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {
    private RegisterContract.RegisterModel registerModel;

    public RegisterPresenter(RxAppCompatActivity context, RegisterContract.RegisterView registerView) {
        super(context, registerView);
        registerModel = new RegisterModelImpl(this, context);
    }

    @Override
    public void detachView() {
        super.detachView();
        registerModel.destroy();
    }

    @Override
    public void destroy() {
        detachView();
        registerModel.destroy();
    }

    @Override
    public void getData(String username, String pwd, String code, String school_id, String type) {
        registerModel.getRegister(username, pwd, code, school_id, type);
    }

    @Override
    public void getRegister_Success(boolean b) {
        getMvpView().getRegister_Success(b);
    }



}
