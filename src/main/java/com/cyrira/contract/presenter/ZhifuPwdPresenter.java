/*
 * Forwards a five-field password change request to a ZhifuPwdModelImpl and passes the boolean
 * result back to the view. The model is created with this presenter as its callback and answers
 * through getZhifuPwd_Success. Detaching releases the view first, then destroys the model.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.ZhifuPwdContract;
import com.cyrira.contract.model.ZhifuPwdModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class ZhifuPwdPresenter extends BasePresenter<ZhifuPwdContract.ZhifuPwdView> implements ZhifuPwdContract.ZhifuPwdPresenter {
    private ZhifuPwdContract.ZhifuPwdModel zhifuPwdModel;
    public ZhifuPwdPresenter(RxAppCompatActivity activity, ZhifuPwdContract.ZhifuPwdView zhifuPwdView){
        super(activity,zhifuPwdView);
        // Passing this presenter lets the model reach getZhifuPwd_Success.
        zhifuPwdModel=new ZhifuPwdModelImpl(this,activity);
    }
    @Override
    public void detachView() {
        super.detachView();
        zhifuPwdModel.destroy();
    }

    /**
     * The model's destroy() is called twice, once by detachView() and once here.
     */
    @Override
    public void destroy() {
        detachView();
        zhifuPwdModel.destroy();
    }

    @Override
    public void getData(String token, String user_id, String old_pwd, String new_pwd, String pay_pwd) {
        // The old, new and pay password values go through in the same order, with no comparison or
        // empty check here.
        zhifuPwdModel.getZhifuPwd(token, user_id, old_pwd, new_pwd, pay_pwd);
    }

    @Override
    public void getZhifuPwd_Success(boolean b) {
        // The flag is handed to the attached view unchanged.
        getMvpView().getZhifuPwd_Success(b);
    }
}
