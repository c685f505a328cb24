/*
 * Paged bank list contract. The model fetches by page number, the presenter's getData takes none,
 * and the view adds nothing to BaseRecycleView.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface BankListContract {
    interface BankListListModel extends Model {
        void getData(int page);
    }

    interface BankListListPresenter extends ListPresenter {
        void getData();
    }

    interface BankListListView extends BaseRecycleView {
    }
}
