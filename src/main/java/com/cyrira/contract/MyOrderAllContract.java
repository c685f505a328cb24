/*
 * Declares the pieces of a paged list screen: a model that fetches one page for a page number and
 * type string, a list presenter with type-only and page-plus-type calls, and a recycler view
 * interface.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface MyOrderAllContract {
    interface MyOrderAllListModel extends Model {
        void getDetailsList(int page, String type);
    }

    interface MyOrderAllListPresenter extends ListPresenter {
        void getData(String type);

        void getPageData(int page, String type);
    }

    interface MyOrderAllListView extends BaseRecycleView {
    }
}
