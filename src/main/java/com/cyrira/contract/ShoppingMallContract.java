package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.cyrira.component.bean.StoreTypeBean;

import java.util.List;

public interface ShoppingMallContract {
    interface ShoppingMallModel extends Model {
        void getStroreType(String CollegeId);

        /**
         * The model's list call needs pageIndex. The presenter's getStroreList takes none, while
         * getStrorePageList passes one in.
         */
        void getStroreList(int pageIndex, String subject, String industry);
    }

    interface ShoppingMallPresenter extends ListPresenter {
        void getStroreType(String CollegeId);
        void getStroreList(String subject, String industry);

        void loadStoreTypeList(List<StoreTypeBean> list);

        void getStrorePageList(int pageIndex, String subject, String industry);
    }

    /**
     * Adds only loadStoreTypeList to the list view base type.
     */
    interface ShoppingMallView extends BaseRecycleView {
        void loadStoreTypeList(List<StoreTypeBean> list);
    }
}
