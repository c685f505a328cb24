package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface ZhifuPwdContract {
    interface ZhifuPwdModel extends Model {
        /**
         * The order is oldPass, newPass, code, ver, all Strings, so a swap still compiles.
         */
        void getZhifuPwd(String userId, String oldPass, String newPass, String code, String ver);
    }

    interface ZhifuPwdPresenter extends SimplePresenter{
        void getData(String userId, String oldPass, String newPass, String code, String ver);
        /**
         * Mirrors ZhifuPwdView.getZhifuPwd_Success; keep both signatures identical.
         */
        void getZhifuPwd_Success(boolean isSuccess);
    }

    interface ZhifuPwdView extends MvpView {
        void getZhifuPwd_Success(boolean isSuccess);
    }
}
