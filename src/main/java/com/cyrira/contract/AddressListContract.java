/*
 * List contract for addresses. The presenter's getData takes no argument, while the model's
 * getData takes a page number, and the view adds nothing to BaseRecycleView.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface AddressListContract {
    interface AddressListModel extends Model {
        void getData(int page);
    }

    interface AddressListPresenter extends ListPresenter {
        void getData();
    }

    interface AddressListView extends BaseRecycleView {
    }
}
