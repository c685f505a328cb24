/*
 * Handles two task actions for a fragment. Each request passes its id and type to
 * TaskTypeFragmentImpl, and the matching success callback carries the model's flag to the view.
 * detachView destroys the model, and destroy calls detachView and then destroys the model again.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.TaskTypeContract;
import com.cyrira.contract.model.TaskTypeFragmentImpl;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Presenter for task actions. It holds two request pairs, Jiezhi and GrabDealFlag, and each pair reports a
 * success flag to the view.
 */
public class TaskTypeFragmentPresenter extends BasePresenter<TaskTypeContract.TaskTypeView> implements TaskTypeContract.TaskTypePresenter {
    private String username;
    private String userpwd;
    /**
     * Created in the constructor with this presenter as callback target, and used by every
     * request.
     */
    private TaskTypeFragmentImpl mModel;

    public TaskTypeFragmentPresenter(RxFragment activity, TaskTypeContract.TaskTypeView view) {
        super(activity, view);
        mModel = new TaskTypeFragmentImpl(this, activity);
    }

    @Override
    public void detachView() {
        super.detachView();
        mModel.destroy();
    }

    @Override
    public void destroy() {
        detachView();
        mModel.destroy();
    }

    /**
     * Identified by task_id, whereas the GrabDealFlag request below is identified by task_grab_id.
     */
    @Override
    public void getJiezhi_Data(String task_id, String type) {
        mModel.getJiezhi_Data(task_id, type);
    }

    /**
     * Goes to the same model as the Jiezhi request; its result returns only through
     * getGrabDealFlag_Success.
     */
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
