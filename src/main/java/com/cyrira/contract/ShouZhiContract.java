package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;

public interface ShouZhiContract {
    interface ShouZhiModel extends Model {
        /**
         * Takes an int position that the presenter's getShouZhiData does not expose.
         */
        void getShouZhiDataImp(int position, String startDate, String endDate, String classSification);
    }

    interface ShouZhiPresenter extends ListPresenter{
        void getShouZhiData(String startDate, String endDate, String classSification);
    }

    /**
     * Declares nothing beyond BaseRecycleView.
     */
    interface ShouZhiView extends BaseRecycleView {
    }
}
