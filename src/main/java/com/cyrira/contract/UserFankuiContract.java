package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface UserFankuiContract {
    interface UserFankuiModel extends Model {
        /**
         * Five image URLs are separate positional parameters. The presenter's getData repeats the
         * same list and order, so change both together.
         */
        void getUserFankuiProve(String userId, String content, String concatText, String fkType, String imgUrl1, String imgUrl2, String imgUrl3
                , String imgUrl4, String imgUrl5);
    }

    interface UserFankuiPresenter extends SimplePresenter{
        void getData(String userId, String content, String concatText, String fkType, String imgUrl1, String imgUrl2, String imgUrl3
                , String imgUrl4, String imgUrl5);
        /**
         * Mirrors UserFankuiView.getUserFankui_Success.
         */
        void getUserFankui_Success(boolean isSuccess);
    }

    interface UserFankuiView extends MvpView {
        void getUserFankui_Success(boolean isSuccess);
    }
}
