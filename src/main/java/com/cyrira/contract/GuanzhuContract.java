/*
 * Passes a shop_id and a collect_focus_subscribe_id through getData to the model's getGuanzhu and
 * reports a boolean through getGuanzhu_Success. MerchantStoreContract's isFollow takes the same
 * two ids plus a user id.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface GuanzhuContract {
    interface GuanzhuModel extends Model {
        void getGuanzhu(String shop_id, String collect_focus_subscribe_id);
    }

    interface GuanzhuPresenter extends SimplePresenter {
        void getData(String shop_id, String collect_focus_subscribe_id);

        void getGuanzhu_Success(boolean isSuccess);
    }

    interface GuanzhuView extends MvpView {
        void getGuanzhu_Success(boolean isSuccess);
    }
}
