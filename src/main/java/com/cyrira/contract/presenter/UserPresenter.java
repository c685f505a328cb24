/*
 * Forwards a username, password and type to a UserModelImpl and passes the model's boolean login
 * result to the view. The model is created with this presenter as its callback, so the result
 * arrives through getLogin_Success. Teardown detaches the view, then destroys the model.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.UserContract;
import com.cyrira.contract.model.UserModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class UserPresenter extends BasePresenter<UserContract.UserView> implements UserContract.UserPresenter {
    private UserContract.UserModel userModel;
    /**
     * 用户名
     */
    private String username;
    /**
     * 密码
     */
    private String userpwd;
    public UserPresenter(RxAppCompatActivity activity, UserContract.UserView userView){
        super(activity,userView);
        // This presenter is given to the model so it can call getLogin_Success.
        userModel=new UserModelImpl(this,activity);
    }
    @Override
    public void detachView() {
        super.detachView();
        userModel.destroy();
    }
    @Override
    public void getData(String username, String pwd,String type) {
        // The three values go to getuser in the same order, and the presenter keeps none of them.
        userModel.getuser(username, pwd,type);
    }
    @Override
    public void getLogin_Success(boolean b) {
        // The boolean is relayed unchanged to the attached view.
        getMvpView().getLogin_Success(b);
    }

    /**
     * detachView() already calls the model's destroy(), so this path calls it a second time.
     */
    @Override
    public void destroy() {
        detachView();
        userModel.destroy();
    }
}
