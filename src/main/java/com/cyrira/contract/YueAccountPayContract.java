/*
 * Declares roles for a request with orderId, money, businessType and payPwd. Model and presenter
 * both name it getData with the same four Strings; success returns an orderCode String rather than
 * a boolean, declared alike on presenter and view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface YueAccountPayContract {
    interface YueAccountPayModel extends Model {
        void getData(String orderId, String money, String businessType, String payPwd);
    }

    interface YueAccountPayPresenter extends SimplePresenter{
        void getData(String orderId, String money, String businessType, String payPwd);
        void YueAccountPay_Success(String orderCode);
    }

    interface YueAccountPayView extends MvpView {
        void YueAccountPay_Success(String orderCode);
    }
}
