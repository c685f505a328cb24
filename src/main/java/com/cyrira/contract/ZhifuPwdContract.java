/*
 * Declares roles for a request carrying token, user_id and three password Strings. The presenter's
 * getData mirrors the model's getZhifuPwd parameter for parameter, and a boolean outcome is
 * declared alike on presenter and view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface ZhifuPwdContract {
    interface ZhifuPwdModel extends Model {
        /**
         * The order is old_pwd, new_pwd, pay_pwd, all Strings, so a swap still compiles.
         */
        void getZhifuPwd(String token, String user_id, String old_pwd, String new_pwd, String pay_pwd);
    }

    interface ZhifuPwdPresenter extends SimplePresenter{
        void getData(String token, String user_id, String old_pwd, String new_pwd, String pay_pwd);
        /**
         * Only a boolean comes back, so the view cannot tell which password check failed.
         */
        void getZhifuPwd_Success(boolean isSuccess);
    }

    interface ZhifuPwdView extends MvpView {
        void getZhifuPwd_Success(boolean isSuccess);
    }
}
