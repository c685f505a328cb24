package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface TiXianContract {
    interface TiXianModel extends Model {
        /**
         * money is a String and is followed by account, bankName and bankUserName, in that order.
         */
        void getTiXian(String userId, String money, String account, String bankName, String bankUserName);
    }

    interface TiXianPresenter extends SimplePresenter{
        void getData(String userId, String money, String account, String bankName, String bankUserName);
        /**
         * Mirrors TiXianView.getTiXian_Success; keep both signatures identical.
         */
        void getTiXian_Success(boolean isSuccess);
    }

    interface TiXianView extends MvpView {
        void getTiXian_Success(boolean isSuccess);
    }
}
