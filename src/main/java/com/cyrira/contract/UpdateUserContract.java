/*
 * Declares roles for two independent requests: a profile update taking four Strings, and a version
 * lookup taking none. The update reports a boolean through UpdateUser_Success, the lookup a List
 * of VersionUpdateBean through UpdateInfo, and presenter and view declare both callbacks
 * identically.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.VersionUpdateBean;

import java.util.List;

public interface UpdateUserContract {
    interface UpdateUserModel extends Model {
        void getData(String head_image_url, String nick_name, String gender, String sign_up);

        void getVersionImp();
    }

    interface UpdateUserPresenter extends SimplePresenter {
        void getData(String head_image_url, String nick_name, String gender, String sign_up);

        /**
         * Pairs with the model's getVersionImp by role, not by name.
         */
        void getVersionInfo();

        void UpdateInfo(List<VersionUpdateBean> list);

        void UpdateUser_Success(boolean isSuccess);
    }

    interface UpdateUserView extends MvpView {
        void UpdateInfo(List<VersionUpdateBean> list);

        void UpdateUser_Success(boolean isSuccess);
    }
}
