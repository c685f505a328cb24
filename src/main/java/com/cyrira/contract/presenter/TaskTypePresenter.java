package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.TaskTypeContract;
import com.cyrira.contract.model.TaskTypeImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Forwards both requests to a TaskTypeImpl built with this presenter; the model reports results
 * back through getJiezhi_Success and getGrabDealFlag_Success.
 */
public class TaskTypePresenter extends BasePresenter<TaskTypeContract.TaskTypeView> implements TaskTypeContract.TaskTypePresenter{
    private  TaskTypeImpl mModel;
    /**
     * 用户名
     */
    private String username;
    /**
     * 密码
     */
    private String userpwd;
    public TaskTypePresenter(RxAppCompatActivity activity, TaskTypeContract.TaskTypeView view) {
        super(activity, view);
        mModel = new TaskTypeImpl(this,activity);
    }
    @Override
    public void detachView() {
        super.detachView();
        mModel.destroy();
    }

    /**
     * The model's destroy() runs twice here, once inside detachView() and once directly, so it
     * must tolerate repeat calls.
     */
    @Override
    public void destroy() {
        detachView();
        mModel.destroy();
    }

    @Override
    public void getJiezhi_Data(String task_id, String type) {
        mModel.getJiezhi_Data(task_id, type);
    }

    @Override
    public void getGrabDealFlag_Data(String task_grab_id, String type) {
       mModel.getGrabDealFlag_Data(task_grab_id, type);
    }

    @Override
    public void getJiezhi_Success(boolean b) {
        getMvpView().getJiezhi_Success(b);
    }

    @Override
    public void getGrabDealFlag_Success(boolean b) {
        getMvpView().getGrabDealFlag_Success(b);
    }
}
