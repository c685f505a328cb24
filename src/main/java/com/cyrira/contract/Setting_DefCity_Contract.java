/*
 * Declares roles for a request that takes one cityCode String. The presenter's getData forwards
 * the same argument the model's getSetting_DefCity takes, and a boolean outcome is declared alike
 * on presenter and view.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface Setting_DefCity_Contract {
    interface Setting_DefCityModel extends Model {
        void getSetting_DefCity(String cityCode);
    }

    interface Setting_DefCityPresenter extends SimplePresenter{
        void getData(String cityCode);
        /**
         * Only success or failure comes back; the chosen cityCode is not echoed to the view.
         */
        void getSetting_DefCity_Success(boolean isSuccess);
    }

    interface Setting_DefCityView extends MvpView {
        void getSetting_DefCity_Success(boolean isSuccess);
    }
}
