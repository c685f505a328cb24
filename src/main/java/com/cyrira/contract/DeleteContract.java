/*
 * Contract for a delete request. The first int is named index on the presenter's getDeleteData but
 * result on the model's getDelete, and type there becomes order_type, so values match only by
 * position. The outcome returns as a boolean through getDelete_Success.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface DeleteContract {
    interface DeleteModel extends Model {
        void getDelete(int result, String id, String order_type);
    }

    /**
     * A list presenter, although the view is a plain MvpView.
     */
    interface DeletePresenter extends ListPresenter {
        void getDeleteData(int index, String id, String type);

        void getDelete_Success(boolean isSuccess);
    }

    interface DeleteView extends MvpView {
        void getDelete_Success(boolean isSuccess);
    }
}
