/*
 * Sends a nine-field submission through a UserFankuiModelImpl and reports the boolean outcome to
 * the view. The constructor wires the model back to this presenter, so getUserFankui_Success is
 * the only path a result takes. Detaching destroys the model after the base class has let go of
 * the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.UserFankuiContract;
import com.cyrira.contract.model.UserFankuiModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class UserFankuiPresenter extends BasePresenter<UserFankuiContract.UserFankuiView> implements UserFankuiContract.UserFankuiPresenter {
    private UserFankuiContract.UserFankuiModel userFankuiModel;

    public UserFankuiPresenter(RxAppCompatActivity activity, UserFankuiContract.UserFankuiView userFankuiView) {
        super(activity, userFankuiView);
        // The model holds this presenter as its callback target for getUserFankui_Success.
        userFankuiModel=new UserFankuiModelImpl(this,activity);
    }
    @Override
    public void detachView() {
        super.detachView();
        userFankuiModel.destroy();
    }
    /**
     * Calls the model's destroy() twice, since detachView() already does it once.
     */
    @Override
    public void destroy() {
        detachView();
        userFankuiModel.destroy();
    }
    @Override
    public void getData(String token, String user_id, String business_type, String oper_type, String about_id,
                        String about_requirements, String shop_id, String images_url, String title) {
        // The nine values are forwarded in the same order, token and user_id first, with no
        // validation here.
        userFankuiModel.getUserFankuiProve(token, user_id, business_type, oper_type, about_id, about_requirements, shop_id, images_url, title);
    }
    @Override
    public void getUserFankui_Success(boolean b) {
        // The flag from the model is passed on unchanged to whichever view the base class
        // currently holds.
        getMvpView().getUserFankui_Success(b);
    }
}
