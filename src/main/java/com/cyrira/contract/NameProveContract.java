/*
 * Sets out a single-request contract that submits a token, user id, real name, gender, two id-card
 * image values and an id-card number. The presenter receives the outcome through
 * getNameProve_Success as a boolean, and the view declares the same callback so the result can be
 * forwarded to it.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface NameProveContract {
    interface NameProveModel extends Model {
        void getNameProve(String token, String user_id, String real_name, String gender, String idcard_image_01, String idcard_image_02, String idcard_number);
    }

    interface NameProvePresenter extends SimplePresenter {
        void getData(String token, String user_id, String real_name, String gender, String idcard_image_01, String idcard_image_02, String idcard_number);

        void getNameProve_Success(boolean isSuccess);
    }

    interface NameProveView extends MvpView {
        void getNameProve_Success(boolean isSuccess);
    }
}
