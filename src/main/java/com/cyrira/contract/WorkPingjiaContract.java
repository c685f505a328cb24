/*
 * Declares roles for a paged load of WorkBean data: the model and presenter take an int page, and
 * the result comes back as one WorkBean. The presenter extends ListPresenter, while the view
 * extends both MvpView and BaseRecycleView.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.WorkBean;

public interface WorkPingjiaContract {
    interface WorkPingjiaDetailModel extends Model{
         /**
          * Takes an int page, unlike the String taskId in TaskDetailContract.
          */
         void getWorkDetailDetail(int page);
    }
    interface WorkPingjiaDetailPresenter extends ListPresenter {
        void WorkPingjiaDetailDetail(int page);
        /**
         * WorkPingjiaDetailDetail takes the page on the presenter but the bean on the view, so the
         * same name differs by layer.
         */
        void getWorkPingjiaDetailDetail(WorkBean bean);
    }
    interface WorkPingjiaDetailView extends MvpView,BaseRecycleView{
        void WorkPingjiaDetailDetail(WorkBean bean);
    }
}
