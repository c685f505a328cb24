/*
 * Declares roles for a request that takes a single phone String. The model's getSendCode and the
 * presenter's getData take the same argument, and the boolean outcome has the same signature on
 * presenter and view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface SendCodeContract {
    interface SendCodeModel extends Model {
        void getSendCode(String phone);
    }

    interface SendCodePresenter extends SimplePresenter{
        void getData(String phone);
        void getSendCode_Success(boolean isSuccess);
    }

    interface SendCodeView extends MvpView {
        void getSendCode_Success(boolean isSuccess);
    }
}
