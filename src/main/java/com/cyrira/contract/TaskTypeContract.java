/*
 * Declares roles for two separate actions, each taking an id and a type String. The model and
 * presenter declare both requests with identical signatures, and each action reports a boolean
 * outcome through its own callback.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface TaskTypeContract {
    interface TaskTypeModel extends Model{
         /**
          * Both requests take (id, type) as two Strings, so passing them in the wrong order still
          * compiles.
          */
         void getGrabDealFlag_Data(String id, String type);
         void getJiezhi_Data(String id, String type);
    }
    interface TaskTypePresenter extends SimplePresenter{
        void getGrabDealFlag_Data(String id, String type);
        void getJiezhi_Data(String id, String type);
        /**
         * These two methods mirror the view's getGrabDealFlag_Success and getJiezhi_Success; keep the
         * pairs matched.
         */
        void getGrabDealFlag_Success(boolean isSuccess);
        void getJiezhi_Success(boolean isSuccess);
    }
    interface TaskTypeView extends MvpView {
        void getGrabDealFlag_Success(boolean isSuccess);
        void getJiezhi_Success(boolean isSuccess);
    }
}
