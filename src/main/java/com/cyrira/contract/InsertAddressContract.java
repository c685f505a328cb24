/*
 * Saves an address. The presenter's getData takes eight strings in the order the model expects,
 * using name, mobile, area and address where the model uses contact_name, contact_mobile, region
 * and contact_address. Arguments therefore match by position only. address_id comes last. A
 * boolean returns through getInsertAddress_Success.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface InsertAddressContract {
    interface InsertAddressModel extends Model {
        /**
         * type "0" inserts a new address, any other value updates the one named by address_id.
         */
        void getData(String type, String contact_name, String contact_mobile, String province, String city, String region, String contact_address, String address_id);
    }

    interface InsertAddressPresenter extends SimplePresenter {
        void getData(String type, String name, String mobile, String province, String city, String area, String address, String address_id);

        void getInsertAddress_Success(boolean isSuccess);
    }

    interface InsertAddressView extends MvpView {
        void getInsertAddress_Success(boolean isSuccess);
    }
}
