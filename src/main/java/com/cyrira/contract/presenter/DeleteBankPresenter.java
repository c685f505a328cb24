/*
 * Sends a bank card deletion by bank id to DeleteBankModelImpl, and returns the model's boolean
 * outcome to the view via getDeleteBank_Success. The model holds this presenter for that callback.
 * The model is destroyed whenever the view detaches, and again in destroy.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.DeleteBankContract;
import com.cyrira.contract.model.DeleteBankModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class DeleteBankPresenter extends BasePresenter<DeleteBankContract.DeleteBankView> implements DeleteBankContract.DeleteBankPresenter {

    private DeleteBankContract.DeleteBankModel deleteBankModel;

    public DeleteBankPresenter(RxAppCompatActivity context, DeleteBankContract.DeleteBankView mvpView) {
        super(context,mvpView);
        // Passing this presenter lets the model report whether the deletion succeeded.
        deleteBankModel=new DeleteBankModelImpl(this,context);
    }

    @Override
    public void detachView() {
        // The view is detached in the base class first, then the model is destroyed.
        super.detachView();
        deleteBankModel.destroy();
    }

    public void destroy(){
        // detachView already destroys the model, so destroy reaches the model twice.
        detachView();
        deleteBankModel.destroy();
    }

    @Override
    public void getData(String bank_id) {
        // Only the bank id is passed; the model supplies anything else the request needs.
        deleteBankModel.getDeleteBank(bank_id);
    }

    @Override
    public void getDeleteBank_Success(boolean data) {
        getMvpView().getDeleteBank_Success(data);
    }
}
