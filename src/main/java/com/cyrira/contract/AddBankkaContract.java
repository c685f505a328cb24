/*
 * Defines the model, presenter and view for adding a bank entry. The presenter's getData and the
 * model's getAddBankkaProve take the same six strings in the same order: token, user id, bank
 * name, sub name, holder name and bank_no. The presenter also declares the view's boolean
 * getAddBankka_Success callback.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface AddBankkaContract {
    interface AddBankkaModel extends Model {
        void getAddBankkaProve(String token, String user_id, String bank_name, String bank_name_sub, String bank_user_name, String bank_no);
    }

    interface AddBankkaPresenter extends SimplePresenter {
        void getData(String token, String user_id, String bank_name, String bank_name_sub, String bank_user_name, String bank_no);

        void getAddBankka_Success(boolean isSuccess);
    }

    interface AddBankkaView extends MvpView {
        void getAddBankka_Success(boolean isSuccess);
    }
}
