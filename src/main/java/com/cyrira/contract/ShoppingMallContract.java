/*
 * Declares roles for a store screen with two loads: store types for a type String, and a paged
 * store list filtered by one_dir_id and type. The presenter extends ListPresenter and the view
 * BaseRecycleView, and store types come back through loadStoreTypeList, which presenter and view
 * declare alike.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.cyrira.component.bean.StoreTypeBean;

import java.util.List;

public interface ShoppingMallContract {
    interface ShoppingMallModel extends Model {
        void getStoreType(String type);

        /**
         * The model's list call needs pageIndex. The presenter's getStoreList takes none, while
         * getStorePageList passes one in.
         */
        void getStoreList(int pageIndex, String one_dir_id, String type);
    }

    interface ShoppingMallPresenter extends ListPresenter {
        void getStoreType(String type);
        void getStoreList(String one_dir_id, String type);

        void loadStoreTypeList(List<StoreTypeBean> list);

        void getStorePageList(int pageIndex, String one_dir_id, String type);
    }

    interface ShoppingMallView extends BaseRecycleView {
        /**
         * The view declares only this callback; store list results reach it through what
         * BaseRecycleView declares.
         */
        void loadStoreTypeList(List<StoreTypeBean> list);
    }
}
