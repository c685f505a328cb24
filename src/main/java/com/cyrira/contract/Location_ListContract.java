/*
 * Paged list searched by a key. getData takes only the key, getSearchKeyData also takes a page,
 * and the model's getDetailsList takes both. The model declares no method matching packageGame.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface Location_ListContract {
    interface Location_ListModel extends Model {
        void getDetailsList(int page, String searchKey);
    }

    interface Location_ListPresenter extends ListPresenter {
        void getData(String key);

        void getSearchKeyData(int page, String key);

        void packageGame(String tag_id);
    }

    interface Location_ListView extends BaseRecycleView {
    }
}
