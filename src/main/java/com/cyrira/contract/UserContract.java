/*
 * Declares roles for a request with userName, pass and type whose outcome is the boolean
 * getLogin_Success. The model's method is getuser and the presenter's is getData, with the same
 * three parameters in the same order.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface UserContract {
    interface UserModel extends Model {
        void getuser(String userName, String pass, String type);
    }

    interface UserPresenter extends SimplePresenter{
        void getData(String userName, String pass, String type);
        void getLogin_Success(boolean isSuccess);
    }

    interface UserView extends MvpView {
        void getLogin_Success(boolean isSuccess);
    }
}
