/*
 * Alipay payment contract. The presenter's getData and the model's getData both take an order id,
 * a pay amount and a business type, all as strings. The success callback, declared on both
 * presenter and view, carries one payOrder string, so the amount is never passed as a number.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface AlipayAccountPayContract {
    interface AlipayAccountPayModel extends Model {
        void getData(String order_id, String pay_money, String business_type);
    }

    interface AlipayAccountPayPresenter extends SimplePresenter {
        void getData(String order_id, String pay_money, String business_type);

        /**
         * payOrder is the signed order string handed to the Alipay SDK.
         */
        void AlipayAccountPay_Success(String payOrder);
    }

    interface AlipayAccountPayView extends MvpView {
        void AlipayAccountPay_Success(String payOrder);
    }
}
