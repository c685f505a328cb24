package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface TaskTypeContract {
    interface TaskTypeModel extends Model{
         void getShit_Data(String id, String type);
         void getJiezhi_Data(String id, String type);
    }
    /**
     * Declares two independent requests, and each has its own boolean result method.
     */
    interface TaskTypePresenter extends SimplePresenter{
        void getShit_Data(String id, String type);
        void getJiezhi_Data(String id, String type);
        /**
         * These two methods mirror the view's getShit_Success and getJiezhi_Success; keep the
         * pairs matched.
         */
        void getShit_Success(boolean isSuccess);
        void getJiezhi_Success(boolean isSuccess);
    }
    interface TaskTypeView extends MvpView {
        void getShit_Success(boolean isSuccess);
        void getJiezhi_Success(boolean isSuccess);
    }
}
