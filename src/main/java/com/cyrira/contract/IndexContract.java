/*
 * Home screen contract covering four requests: version info, nearby campuses by longitude and
 * latitude, advertisements by type, and a business list. Each presenter request has a model
 * counterpart ending in Imp. Each result has a show method, or UpdateInfo, that the presenter and
 * the view both declare. Only the business request is paged: the model takes a page that
 * getBusinessData omits.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.cyrira.component.bean.BannerBean;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.component.bean.VersionUpdateBean;

import java.util.List;

public interface IndexContract {
    interface IndexModel extends Model {
        void getVersionImp();

        void getCampusDataImp(String longitude, String latitude);

        void getAdvertisementImp(String type);

        void getBusinessImp(int page);
    }

    interface IndexPresenter extends ListPresenter {
        void getVersionInfo();

        void getCampusData(String longitude, String latitude);

        void getAdvertisementData(String type);

        void getBusinessData();

        void showCampusInfo(List<NearBySchoolBean> list);

        void showAdvertisementInfo(List<BannerBean> list);

        /**
         * The business result arrives as a plain Object, so the receiver must cast it to whatever
         * the model produced.
         */
        void showBusinessInfo(Object o);

        void UpdateInfo(List<VersionUpdateBean> list);
    }

    /**
     * BaseRecycleViewFragment implements this view, so every fragment built on it implements
     * these four methods.
     */
    interface IndexView extends BaseRecycleView {
        void showCampusInfo(List<NearBySchoolBean> list);

        void showAdvertisementInfo(List<BannerBean> list);

        void showBusinessInfo(Object o);

        void UpdateInfo(List<VersionUpdateBean> list);
    }
}
