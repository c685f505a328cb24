/*
 * Declares roles for submitting a record built from token, user_id and seven more Strings such as
 * business_type, images_url and title. The outcome comes back as one boolean, declared alike on
 * presenter and view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface UserFankuiContract {
    interface UserFankuiModel extends Model {
        /**
         * Nine positional parameters. The presenter's getData repeats the
         * same list and order, so change both together.
         */
        void getUserFankuiProve(String token, String user_id, String business_type, String oper_type, String about_id, String about_requirements, String shop_id
                , String images_url, String title);
    }

    interface UserFankuiPresenter extends SimplePresenter{
        void getData(String token, String user_id, String business_type, String oper_type, String about_id, String about_requirements, String shop_id
                , String images_url, String title);
        /**
         * Only success or failure reaches the view; no id or message for the submitted record is
         * passed back.
         */
        void getUserFankui_Success(boolean isSuccess);
    }

    interface UserFankuiView extends MvpView {
        void getUserFankui_Success(boolean isSuccess);
    }
}
