/*
 * Fetches one task's details. TaskDetailDetail starts the model request with a task id, and the
 * model answers through getTaskDetailDetail. That callback then calls the view's TaskDetailDetail
 * with the bean.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.Task_DetailsBean;
import com.cyrira.contract.TaskDetailContract;
import com.cyrira.contract.model.TaskDetailModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.TaskDetailView>
        implements TaskDetailContract.TaskDetailPresenter {

    private final TaskDetailModelImpl taskDetailModelImpl;

    public TaskDetailPresenter(RxAppCompatActivity context, TaskDetailContract.TaskDetailView taskDetailView) {
        super(context, taskDetailView);
        taskDetailModelImpl = new TaskDetailModelImpl(this, context);
    }

    /**
     * Only the model is destroyed here; detachView is not called.
     */
    @Override
    public void destroy() {
        taskDetailModelImpl.destroy();
    }

    @Override
    public void TaskDetailDetail(String task_id) {
        taskDetailModelImpl.getTaskDetailDetail(task_id);
    }

    /**
     * This is the model's callback, while the request goes out through TaskDetailDetail above.
     */
    @Override
    public void getTaskDetailDetail(Task_DetailsBean data) {
        getMvpView().TaskDetailDetail(data);
    }

}
