/*
 * Paged list searched by keywords and a type string. The presenter's getData drops the page number
 * that the model's getDetailsList takes, and the view adds nothing to BaseRecycleView.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface Live_TaskContract {
    interface Live_TaskModel extends Model {
        void getDetailsList(int page, String keywords, String type);
    }

    interface Live_TaskPresenter extends ListPresenter {
        void getData(String keywords, String type);
    }

    interface Live_TaskView extends BaseRecycleView {
    }
}
