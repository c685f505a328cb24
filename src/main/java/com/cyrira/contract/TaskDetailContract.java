package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.Task_DetailsBean;

public interface TaskDetailContract {
    interface TaskDetailModel extends Model{
         void getTaskDetailDetail(String taskId);
    }
    interface TaskDetailPresenter extends SimplePresenter{
        /**
         * The same name means different things across layers: here TaskDetailDetail takes a
         * taskId, but on the view it takes the bean.
         */
        void TaskDetailDetail(String taskId);
        /**
         * Takes a bean here, while the model's getTaskDetailDetail takes a taskId.
         */
        void getTaskDetailDetail(Task_DetailsBean taskBean);
    }
    interface TaskDetailView extends MvpView {
        void TaskDetailDetail(Task_DetailsBean taskBean);
    }
}
