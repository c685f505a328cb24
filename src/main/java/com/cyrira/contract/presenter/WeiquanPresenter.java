/*
 * Sends a nine-field request through a WeiquanModelImpl and reports the boolean result to the
 * view. The constructor passes this presenter to the model, which answers through
 * getWeiquan_Success. Detaching destroys the model once the base class has released the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.WeiquanContract;
import com.cyrira.contract.model.WeiquanModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class WeiquanPresenter extends BasePresenter<WeiquanContract.WeiquanView> implements WeiquanContract.WeiquanPresenter{
    private WeiquanContract.WeiquanModel weiquanModel;

    public WeiquanPresenter(RxAppCompatActivity activity, WeiquanContract.WeiquanView weiquanView){
        super(activity,weiquanView);
        // The model keeps this presenter as the target for getWeiquan_Success.
        weiquanModel=new WeiquanModelImpl(this,activity);
    }

    @Override
    public void detachView() {
        super.detachView();
        weiquanModel.destroy();
    }

    /**
     * The model's destroy() runs twice on this path, inside detachView() and again directly.
     */
    @Override
    public void destroy() {
        detachView();
        weiquanModel.destroy();
    }

    @Override
    public void getData(String business_type, String oper_type, String about_id,
                        String about_requirements, String shop_id, String images_url, String title, String tuikuan_type, String refund) {
        // No token or user_id is passed from here, unlike UserFankuiPresenter's similar call. The
        // nine strings keep their order.
        weiquanModel.getWeiquan(business_type, oper_type,about_id, about_requirements,
                shop_id, images_url, title, tuikuan_type, refund);
    }

    @Override
    public void getWeiquan_Success(boolean b) {
        // The result flag reaches the attached view unchanged.
        getMvpView().getWeiquan_Success(b);
    }


}
