/*
 * Declares roles for a paged list fetched with token, user_id and type. The presenter extends
 * ListPresenter and the view BaseRecycleView; ShouZhiView adds no methods, so results reach it
 * only through what BaseRecycleView declares.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface ShouZhiContract {
    interface ShouZhiModel extends Model {
        /**
         * Takes an int page that the presenter's getShouZhiData does not expose.
         */
        void getShouZhiDataImp(int page, String token, String user_id, String type);
    }

    interface ShouZhiPresenter extends ListPresenter{
        void getShouZhiData(String token, String user_id, String type);
    }

    interface ShouZhiView extends BaseRecycleView {
    }
}
