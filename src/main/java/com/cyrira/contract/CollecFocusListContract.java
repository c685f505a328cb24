/*
 * Builds a list on the simple presenter and plain view, not on the list base types. The
 * presenter's getPageData takes no page, while the model's getData takes one, and the results
 * arrive as a CollecFocusListBean list.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.CollecFocusListBean;

import java.util.List;

public interface CollecFocusListContract {
    interface CollecFocusListModel extends Model {
        void getData(int page);
    }

    interface CollecFocusListPresenter extends SimplePresenter {
        void getPageData();

        /**
         * The view receives the list as CollecFocusList.
         */
        void getCollecFocusList(List<CollecFocusListBean> list);
    }

    interface CollecFocusListView extends MvpView {
        void CollecFocusList(List<CollecFocusListBean> list);
    }
}
