package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.MyAccountBean;
import com.cyrira.contract.AccountDetailContract;
import com.cyrira.contract.model.AccountDetailModellmpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Forwards the account-detail load to its model and passes the resulting MyAccountBean to the
 * view.
 */
public class AccountDetailPresenter extends BasePresenter<AccountDetailContract.AccountDetailDetailView> implements AccountDetailContract.AccountDetailDetailPresenter {

    private final AccountDetailModellmpl mModellmpl;

    public AccountDetailPresenter(RxAppCompatActivity context, AccountDetailContract.AccountDetailDetailView mvpView) {
        super(context, mvpView);
        mModellmpl = new AccountDetailModellmpl(this, context);
    }

    /**
     * Only the model is torn down here; the view is not detached.
     */
    public void destroy() {
        mModellmpl.destroy();
    }

    public void AccountDetailDetailDeatil() {
        mModellmpl.getTaskDetailDeatil();
    }

    @Override
    public void getAccountDetailDetailDeatil(MyAccountBean data) {
        getMvpView().AccountDetailDetailDeatil(data);
    }
}
