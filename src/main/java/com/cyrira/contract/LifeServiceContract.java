/*
 * Paged store list filtered by one_dir_id and type, plus a store type list. The presenter offers
 * getStoreList without a page and getPageStoreList with one, both over the single paged model
 * call. Types return as StoreTypeBean items, whose one_dir_id shares its name with the list
 * filter.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.cyrira.component.bean.StoreTypeBean;

import java.util.List;

public interface LifeServiceContract {
    interface LifeServiceModel extends Model {
        void getStoreList(int page, String one_dir_id, String type);

        void getStoreType(String type);
    }

    interface LifeServicePresenter extends ListPresenter {
        void getStoreList(String one_dir_id, String type);

        void getPageStoreList(int page, String one_dir_id, String type);

        void getStoreType(String type);

        void loadStoreTypeList(List<StoreTypeBean> list);
    }

    interface LifeServiceView extends BaseRecycleView {
        void loadStoreTypeList(List<StoreTypeBean> list);
    }
}
