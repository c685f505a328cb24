/*
 * Declares roles for a request carrying token, user_id, money, bank_id and remark. The presenter's
 * getData takes the same five Strings in the same order as the model's getTiXian, and the outcome
 * is one boolean declared alike on presenter and view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface TiXianContract {
    interface TiXianModel extends Model {
        /**
         * money is a String and is followed by bank_id and remark, in that order.
         */
        void getTiXian(String token, String user_id, String money, String bank_id, String remark);
    }

    interface TiXianPresenter extends SimplePresenter{
        void getData(String token, String user_id, String money, String bank_id, String remark);
        void getTiXian_Success(boolean isSuccess);
    }

    interface TiXianView extends MvpView {
        void getTiXian_Success(boolean isSuccess);
    }
}
