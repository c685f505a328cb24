package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.cyrira.component.bean.StoreTypeBean;

import java.util.List;

public interface ShoppingMallContract {
    interface ShoppingMallModel extends Model {
        void getStoreType(String CollegeId);

        /**
         * The model's list call needs pageIndex. The presenter's getStoreList takes none, while
         * getStorePageList passes one in.
         */
        void getStoreList(int pageIndex, String subject, String industry);
    }

    interface ShoppingMallPresenter extends ListPresenter {
        void getStoreType(String CollegeId);
        void getStoreList(String subject, String industry);

        void loadStoreTypeList(List<StoreTypeBean> list);

        void getStorePageList(int pageIndex, String subject, String industry);
    }

    /**
     * Adds only loadStoreTypeList to the list view base type.
     */
    interface ShoppingMallView extends BaseRecycleView {
        void loadStoreTypeList(List<StoreTypeBean> list);
    }
}
