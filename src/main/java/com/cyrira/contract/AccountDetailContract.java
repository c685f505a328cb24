package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.MyAccountBean;

public interface AccountDetailContract {
    interface AccountDetailDetailModel extends Model {
        void getTaskDetailDeatil();
    }

    interface AccountDetailDetailPresenter extends SimplePresenter {
        /**
         * The view calls AccountDetailDetailDeatil() to load; the model answers through
         * getAccountDetailDetailDeatil, which the view receives as AccountDetailDetailDeatil(bean).
         */
        void AccountDetailDetailDeatil();

        void getAccountDetailDetailDeatil(MyAccountBean data);
    }

    interface AccountDetailDetailView extends MvpView {
        void AccountDetailDetailDeatil(MyAccountBean data);
    }
}
