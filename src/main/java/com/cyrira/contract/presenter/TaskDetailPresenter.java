package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.Task_DetailsBean;
import com.cyrira.contract.TaskDetailContract;
import com.cyrira.contract.model.TaskDetailModellmpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Task detail presenter. It requests one task by id and hands the returned bean to the view.
 */
public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.TaskDetailView>
        implements TaskDetailContract.TaskDetailPresenter {

    private final TaskDetailModellmpl taskDetailModellmpl;

    public TaskDetailPresenter(RxAppCompatActivity context, TaskDetailContract.TaskDetailView taskDetailView) {
        super(context, taskDetailView);
        taskDetailModellmpl = new TaskDetailModellmpl(this, context);
    }

    @Override
    public void destroy() {
        taskDetailModellmpl.destroy();
    }

    @Override
    public void TaskDetailDeatil(String task_id) {
        taskDetailModellmpl.getTaskDetailDeatil(task_id);
    }

    @Override
    public void getTaskDetailDeatil(Task_DetailsBean data) {
        getMvpView().TaskDetailDeatil(data);
    }

}
