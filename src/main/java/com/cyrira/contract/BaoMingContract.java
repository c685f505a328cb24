/*
 * Sends a task id and a num_people count, both strings, through the presenter's getData to the
 * model. A BaoMingBean comes back through getBaoMing_Success, which the presenter and the view
 * both declare.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.BaoMingBean;

public interface BaoMingContract {
    interface BaoMingModel extends Model {
        void getData(String task_id, String num_people);
    }

    interface BaoMingPresenter extends SimplePresenter {
        void getData(String task_id, String num_people);

        void getBaoMing_Success(BaoMingBean bean);
    }

    interface BaoMingView extends MvpView {
        void getBaoMing_Success(BaoMingBean bean);
    }
}
