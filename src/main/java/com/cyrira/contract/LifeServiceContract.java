package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.cyrira.component.bean.StoreTypeBean;

import java.util.List;

public interface LifeServiceContract {
    interface LifeServiceModel extends Model {
        void getStroreList(int page, String one_dir_id, String type);

        void getStroreType(String type);
    }

    interface LifeServicePresenter extends ListPresenter {
        void getStroreList(String one_dir_id, String type);

        void getPageStroreList(int page, String one_dir_id, String type);

        void getStroreType(String type);

        void loadStoreTypeList(List<StoreTypeBean> list);
    }

    interface LifeServiceView extends BaseRecycleView {
        void loadStoreTypeList(List<StoreTypeBean> list);
    }
}
