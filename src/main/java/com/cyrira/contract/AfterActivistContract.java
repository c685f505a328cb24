/*
 * Paged list contract. The model fetches by page number while the presenter's getData takes none,
 * and the view adds nothing to BaseRecycleView.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface AfterActivistContract {
    interface AfterActivistListModel extends Model {
        void getData(int page);
    }

    interface AfterActivistListPresenter extends ListPresenter {
        void getData();
    }

    interface AfterActivistListView extends BaseRecycleView {
    }
}
