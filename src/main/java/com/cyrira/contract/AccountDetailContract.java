package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.MyAccountBean;

public interface AccountDetailContract {
    interface AccountDetailDetailModel extends Model {
        void getAccountDetail();
    }

    interface AccountDetailDetailPresenter extends SimplePresenter {
        /**
         * The view calls AccountDetailDetailDetail() to load; the model answers through
         * getAccountDetailDetailDetail, which the view receives as AccountDetailDetailDetail(bean).
         */
        void AccountDetailDetailDetail();

        void getAccountDetailDetailDetail(MyAccountBean data);
    }

    interface AccountDetailDetailView extends MvpView {
        void AccountDetailDetailDetail(MyAccountBean data);
    }
}
