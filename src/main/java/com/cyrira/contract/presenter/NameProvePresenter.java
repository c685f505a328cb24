/*
 * Submits real-name verification data. getData passes the token, user id, name, gender, two
 * ID-card image values and the ID number unchanged to NameProveModelImpl. The model reports
 * through getNameProve_Success, and its flag is forwarded to the view as is. Detaching the view
 * destroys the model, and destroy runs that path before destroying the model again.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.NameProveContract;
import com.cyrira.contract.model.NameProveModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class NameProvePresenter extends BasePresenter<NameProveContract.NameProveView> implements NameProveContract.NameProvePresenter {
    private NameProveContract.NameProveModel nameProveModel;

    public NameProvePresenter(RxAppCompatActivity context, NameProveContract.NameProveView nameProveView) {
        super(context, nameProveView);
        nameProveModel = new NameProveModelImpl(this, context);
    }

    @Override
    public void detachView() {
        super.detachView();
        nameProveModel.destroy();
    }

    @Override
    public void destroy() {
        detachView();
        nameProveModel.destroy();
    }

    @Override
    public void getData(String token, String user_id, String real_name, String gender, String idcard_image_01, String idcard_image_02, String idcard_number) {
        nameProveModel.getNameProve(token, user_id, real_name, gender, idcard_image_01, idcard_image_02, idcard_number);
    }

    @Override
    public void getNameProve_Success(boolean b) {
        getMvpView().getNameProve_Success(b);
    }



}
