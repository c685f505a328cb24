/*
 * Groups the registration contract, which sends username, password, code, school_id and a type
 * string. The presenter's getData takes the same five values, and getRegister_Success(boolean) is
 * declared on both presenter and view so that a boolean outcome can travel from presenter to view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface RegisterContract {
    interface RegisterModel extends Model {
        /**
         * type "0" shows a progress dialog while the request runs.
         */
        void getRegister(String username, String pwd, String code, String school_id, String type);
    }

    interface RegisterPresenter extends SimplePresenter {
        void getData(String username, String pwd, String code, String school_id, String type);

        void getRegister_Success(boolean isSuccess);
    }

    interface RegisterView extends MvpView {
        void getRegister_Success(boolean isSuccess);
    }
}
