/*
 * Defines a one-shot submission contract taking type, content, level_star, images_url,
 * sub_order_id and anonymity, all as strings. The presenter gets the result through
 * getPingjia_Success(boolean), and the view mirrors that callback so the outcome can be shown.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface PingjiaContract {
    interface PingjiaModel extends Model {
        void getPingjia(String type, String content, String level_star, String images_url, String sub_order_id, String anonymity);
    }

    interface PingjiaPresenter extends SimplePresenter {
        void getData(String type, String content, String level_star, String images_url, String sub_order_id, String anonymity);

        void getPingjia_Success(boolean isSuccess);
    }

    interface PingjiaView extends MvpView {
        void getPingjia_Success(boolean isSuccess);
    }
}
