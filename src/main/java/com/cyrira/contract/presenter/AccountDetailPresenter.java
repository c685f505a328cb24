/*
 * Links the account-detail view to AccountDetailModelImpl. AccountDetailDetailDetail starts the
 * model's fetch. The model replies through getAccountDetailDetailDetail with a MyAccountBean,
 * which is forwarded unchanged to the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.MyAccountBean;
import com.cyrira.contract.AccountDetailContract;
import com.cyrira.contract.model.AccountDetailModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class AccountDetailPresenter extends BasePresenter<AccountDetailContract.AccountDetailDetailView> implements AccountDetailContract.AccountDetailDetailPresenter {

    private final AccountDetailModelImpl mModelImpl;

    public AccountDetailPresenter(RxAppCompatActivity context, AccountDetailContract.AccountDetailDetailView mvpView) {
        super(context, mvpView);
        // The presenter passes itself so the model can call getAccountDetailDetailDetail when data
        // arrives.
        mModelImpl = new AccountDetailModelImpl(this, context);
    }

    /**
     * Only the model is destroyed here; the view stays attached until detachView is called
     * separately.
     */
    public void destroy() {
        mModelImpl.destroy();
    }

    public void AccountDetailDetailDetail() {
        mModelImpl.getAccountDetail();
    }

    @Override
    public void getAccountDetailDetailDetail(MyAccountBean data) {
        getMvpView().AccountDetailDetailDetail(data);
    }
}
