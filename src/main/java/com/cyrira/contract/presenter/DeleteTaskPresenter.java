/*
 * Passes a task_grab_id and type from the view to DeleteTaskModelImpl and returns the model's
 * boolean result to the view through getDeleteTask_Success. The model is tied to the RxFragment
 * given to the constructor and gets this presenter as its callback.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.DeleteTaskContract;
import com.cyrira.contract.model.DeleteTaskModelImpl;
import com.trello.rxlifecycle.components.support.RxFragment;

public class DeleteTaskPresenter extends BasePresenter<DeleteTaskContract.DeleteTaskView> implements DeleteTaskContract.DeleteTaskPresenter {
    private DeleteTaskContract.DeleteTaskModel deleteTaskModel;

    public DeleteTaskPresenter(RxFragment rxFragment,DeleteTaskContract.DeleteTaskView deleteTaskView) {
        super(rxFragment, deleteTaskView);
        deleteTaskModel=new DeleteTaskModelImpl(this,rxFragment);
    }

    @Override
    public void detachView() {
        super.detachView();
        deleteTaskModel.destroy();
    }

    @Override
    public void destroy() {
        // detachView already destroys the model, so the next line makes that run a second time on
        // this path.
        detachView();
        deleteTaskModel.destroy();
    }

    @Override
    public void getData(String task_grab_id, String type) {
        deleteTaskModel.getDeleteTask(task_grab_id,type);
    }

    @Override
    public void getDeleteTask_Success(boolean isdeleteTask) {
        getMvpView().getDeleteTask_Success(isdeleteTask);
    }
}
