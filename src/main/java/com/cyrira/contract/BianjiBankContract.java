/*
 * Takes the same strings as the add-bank contract, plus a bank_id placed third, after token and
 * user id, that identifies the bank entry. Because every value is a String, a shifted argument
 * still compiles. A boolean result returns through getBianjiBank_Success on both presenter and
 * view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface BianjiBankContract {
    interface BianjiBankModel extends Model {
        void getBianjiBankProve(String token, String user_id, String bank_id, String bank_name, String bank_name_sub, String bank_user_name, String bank_no);
    }

    interface BianjiBankPresenter extends SimplePresenter {
        void getData(String token, String user_id, String bank_id, String bank_name, String bank_name_sub, String bank_user_name, String bank_no);

        void getBianjiBank_Success(boolean isSuccess);
    }

    interface BianjiBankView extends MvpView {
        void getBianjiBank_Success(boolean isSuccess);
    }
}
