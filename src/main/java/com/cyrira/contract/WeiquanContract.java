/*
 * Declares roles for a submission with nine String parameters. Compared with UserFankuiContract it
 * drops token and user_id and adds tuikuan_type and refund at the end; the model's getWeiquan and
 * the presenter's getData share that list and order.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface WeiquanContract {
    interface WeiquanModel extends Model {
        void getWeiquan(String business_type, String oper_type, String about_id, String about_requirements
                , String shop_id, String images_url, String title, String tuikuan_type, String refund);
    }

    interface WeiquanPresenter extends SimplePresenter{
        void getData(String business_type, String oper_type, String about_id, String about_requirements
                , String shop_id, String images_url, String title, String tuikuan_type, String refund);
        /**
         * The outcome is a bare boolean, declared identically on the view.
         */
        void getWeiquan_Success(boolean isSuccess);
    }

    interface WeiquanView extends MvpView {
        void getWeiquan_Success(boolean isSuccess);
    }
}
