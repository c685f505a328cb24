/*
 * Loads one product's detail on the list types. The model's getGoodDetail adds a page number that
 * the presenter's version lacks. The GoodDetailBean reaches the view through loadGoodDetail, which
 * the presenter also declares.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.cyrira.component.bean.GoodDetailBean;

public interface GoodDetailContract {
    interface GoodDetailModel extends Model {
        void getGoodDetail(int page, String product_id);
    }

    interface GoodDetailPresenter extends ListPresenter {
        void getGoodDetail(String product_id);

        void loadGoodDetail(GoodDetailBean bean);
    }

    interface GoodDetailView extends BaseRecycleView {
        void loadGoodDetail(GoodDetailBean bean);
    }
}
