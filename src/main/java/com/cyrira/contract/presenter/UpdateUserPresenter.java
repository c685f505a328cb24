/*
 * Forwards two separate requests to an UpdateUserModelImpl: a four-field user update and a version
 * lookup. Each result goes straight to the view. The model is built in the constructor with this
 * presenter as its callback and reports back through UpdateUser_Success and UpdateInfo. Teardown
 * detaches the view before destroying the model.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.VersionUpdateBean;
import com.cyrira.contract.UpdateUserContract;
import com.cyrira.contract.model.UpdateUserModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class UpdateUserPresenter extends BasePresenter<UpdateUserContract.UpdateUserView> implements UpdateUserContract.UpdateUserPresenter {
    private UpdateUserContract.UpdateUserModel mModel;
    public UpdateUserPresenter(RxAppCompatActivity activity, UpdateUserContract.UpdateUserView vView) {
        super(activity, vView);
        // Passing this presenter is what lets the model reach UpdateUser_Success and UpdateInfo.
        mModel=new UpdateUserModelImpl(this,activity);
    }
    @Override
    public void detachView() {
        super.detachView();
        mModel.destroy();
    }
    /**
     * The model's destroy() is reached twice, through detachView() and then directly.
     */
    @Override
    public void destroy() {
        detachView();
        mModel.destroy();
    }
    @Override
    public void getData(String head_image_url, String nick_name,String gender,String sign_up) {
        // The four strings go through unchanged and in the same order.
        mModel.getData(head_image_url, nick_name,gender,sign_up);
    }
    @Override
    public void UpdateUser_Success(boolean b) {
        getMvpView().UpdateUser_Success(b);
    }
    @Override
    public void getVersionInfo() {
        // Takes no arguments, so the model alone decides what to fetch before it calls UpdateInfo.
        mModel.getVersionImp();
    }
    @Override
    public void UpdateInfo(List<VersionUpdateBean> list) {
        // The list is handed over as received, with no null or empty check.
        getMvpView().UpdateInfo(list);
    }
}
