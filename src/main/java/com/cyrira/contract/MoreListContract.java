/*
 * Paged list filtered by school and by longitude and latitude strings. The presenter's getData
 * names the first value school_id, while the model names it school and adds a page number.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface MoreListContract {
    interface MoreListModel extends Model {
        void getMoreListList(int page, String school, String longitude, String latitude);
    }

    interface MoreListPresenter extends ListPresenter {
        void getData(String school_id, String longitude, String latitude);
    }

    interface MoreListView extends BaseRecycleView {
    }
}
