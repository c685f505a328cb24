/*
 * Passes edits to an existing bank card (bank id plus name, branch, holder and number) from the
 * view to BianjiBankModelImpl. The model's boolean result returns to the view through
 * getBianjiBank_Success. The model is created with this presenter, and teardown through detachView
 * or destroy releases it.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.BianjiBankContract;
import com.cyrira.contract.model.BianjiBankModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class BianjiBankPresenter extends BasePresenter<BianjiBankContract.BianjiBankView> implements BianjiBankContract.BianjiBankPresenter {

    private BianjiBankContract.BianjiBankModel bianjiBankModel;

    public BianjiBankPresenter(RxAppCompatActivity context,BianjiBankContract.BianjiBankView mvpView) {
        super(context,mvpView);
        // Giving the model this presenter lets it report the boolean outcome back.
        bianjiBankModel=new BianjiBankModelImpl(this,context);
    }

    @Override
    public void detachView() {
        // The base class detaches the view first, then the model is destroyed, so detaching alone
        // is enough to stop it.
        super.detachView();
        bianjiBankModel.destroy();
    }

    public void destroy(){
        // detachView already destroys the model, so destroy reaches the model twice.
        detachView();
        bianjiBankModel.destroy();
    }

    @Override
    public void getData(String token, String user_id,String bank_id, String bank_name, String bank_name_sub, String bank_user_name, String bank_no) {
        // Token and user id are passed along unchanged with bank_id, which selects the card being
        // edited.
        bianjiBankModel.getBianjiBankProve(token, user_id,bank_id, bank_name, bank_name_sub, bank_user_name, bank_no);
    }

    @Override
    public void getBianjiBank_Success(boolean data) {
        getMvpView().getBianjiBank_Success(data);
    }
}
