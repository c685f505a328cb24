/*
 * Relays a request to add a bank card from the view to AddBankkaModelImpl, and relays the model's
 * boolean outcome back to the view. The model is created with this presenter so it can call
 * getAddBankka_Success. Tearing down through either detachView or destroy releases the model.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.AddBankkaContract;
import com.cyrira.contract.model.AddBankkaModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class AddBankkaPresenter extends BasePresenter<AddBankkaContract.AddBankkaView> implements AddBankkaContract.AddBankkaPresenter {

    private AddBankkaContract.AddBankkaModel addBankkaModel;

    public AddBankkaPresenter(RxAppCompatActivity context,AddBankkaContract.AddBankkaView mvpView) {
        super(context,mvpView);
        addBankkaModel=new AddBankkaModelImpl(this,context);
    }

    /**
     * The base class detaches first, then the model is destroyed, so detaching the view on its own
     * also stops the model.
     */
    @Override
    public void detachView() {
        super.detachView();
        addBankkaModel.destroy();
    }

    public void destroy(){
        // detachView already destroys the model, so its destroy runs twice here and must tolerate
        // a repeat call.
        detachView();
        addBankkaModel.destroy();
    }

    @Override
    public void getData(String token, String user_id, String bank_name, String bank_name_sub, String bank_user_name, String bank_no) {
        // Token and user id come from the caller and pass to the model unchanged with the card
        // fields.
        addBankkaModel.getAddBankkaProve(token, user_id, bank_name, bank_name_sub, bank_user_name, bank_no);
    }

    @Override
    public void getAddBankka_Success(boolean data) {
        // The boolean from the model is handed straight to the view, which decides how to show
        // success or failure.
        getMvpView().getAddBankka_Success(data);
    }
}
