/*
 * Groups the model, presenter and view interfaces of a paged list screen. The model loads one page
 * for a page number and type string, and the presenter offers both a type-only and a
 * page-plus-type call.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface MyTaskGrabListContract {
    interface MyTaskGrabListModel extends Model {
        void getDetailsList(int page, String type);
    }

    interface MyTaskGrabListPresenter extends ListPresenter {
        void getPageData(int page, String type);

        void getData(String type);
    }

    interface MyTaskGrabListView extends BaseRecycleView {
    }
}
