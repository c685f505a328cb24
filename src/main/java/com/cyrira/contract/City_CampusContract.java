/*
 * Nearby campus contract. Longitude and latitude go in as strings, with longitude first, which is
 * the reverse of NearBySchoolBean's getter order. A NearBySchoolBean list returns through
 * showCampusInfo, the same pair of methods that IndexContract declares.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.NearBySchoolBean;

import java.util.List;

public interface City_CampusContract {
    interface City_CampusModel extends Model {
        void getCampusDataImp(String longitude, String latitude);
    }

    interface City_CampusPresenter extends SimplePresenter {
        void getCampusData(String longitude, String latitude);

        void showCampusInfo(List<NearBySchoolBean> list);
    }

    interface City_CampusView extends MvpView {
        void showCampusInfo(List<NearBySchoolBean> list);
    }
}
