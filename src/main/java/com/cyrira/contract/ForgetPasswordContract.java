/*
 * Password reset contract. The presenter takes mobile, password, sms_code and type, and the model
 * takes the same four values in the same order as username, pwd, code and type. Arguments
 * therefore line up by position only. A boolean returns through getForgetPassword_Success.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface ForgetPasswordContract {
    interface ForgetPasswordModel extends Model {
        /**
         * type "0" shows a progress dialog while the request runs.
         */
        void getForgetPassword(String username, String pwd, String code, String type);
    }

    interface ForgetPasswordPresenter extends SimplePresenter {
        void getData(String mobile, String password, String sms_code, String type);

        void getForgetPassword_Success(boolean isSuccess);
    }

    interface ForgetPasswordView extends MvpView {
        void getForgetPassword_Success(boolean isSuccess);
    }
}
