/*
 * Sends one bank_id string through the presenter's getData to the model's getDeleteBank. A boolean
 * result returns through getDeleteBank_Success, which the presenter and the view both declare.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface DeleteBankContract {
    interface DeleteBankModel extends Model {
        void getDeleteBank(String bank_id);
    }

    interface DeleteBankPresenter extends SimplePresenter {
        void getData(String bank_id);

        void getDeleteBank_Success(boolean isSuccess);
    }

    interface DeleteBankView extends MvpView {
        void getDeleteBank_Success(boolean isSuccess);
    }
}
