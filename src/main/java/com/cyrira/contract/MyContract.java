/*
 * Contract with a no-argument load: the presenter's getData over the model's getmy. A MyBean
 * returns through My_Success, which the presenter and the view both declare.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.MyBean;

public interface MyContract {
    interface MyModel extends Model {
        void getmy();
    }

    interface MyPresenter extends SimplePresenter {
        void getData();

        void My_Success(MyBean bean);
    }

    interface MyView extends MvpView {
        void My_Success(MyBean bean);
    }
}
