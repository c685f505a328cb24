/*
 * Passes a task_grab_id and a type string through the presenter's getData to the model's
 * getDeleteTask. A boolean result returns through getDeleteTask_Success on both presenter and
 * view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface DeleteTaskContract {
    interface DeleteTaskModel extends Model {
        void getDeleteTask(String task_grab_id, String type);
    }

    interface DeleteTaskPresenter extends SimplePresenter {
        void getData(String task_grab_id, String type);

        void getDeleteTask_Success(boolean isSuccess);
    }

    interface DeleteTaskView extends MvpView {
        void getDeleteTask_Success(boolean isSuccess);
    }
}
