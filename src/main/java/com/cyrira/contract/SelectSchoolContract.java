/*
 * Declares model, presenter and view roles for loading a list of SelectSchoolBean entries. The
 * presenter pairs a no-argument getCampusData request with a showCampusInfo callback whose
 * signature matches the view's, so both must change together.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.SelectSchoolBean;

import java.util.List;

public interface SelectSchoolContract {
    interface SelectSchoolModel extends Model{
         void getCampusDataImp();
    }
    interface SelectSchoolPresenter extends SimplePresenter{
        void getCampusData();
        void showCampusInfo(List<SelectSchoolBean> schoolBeanList);
    }
    interface SelectSchoolView extends MvpView{
        void showCampusInfo(List<SelectSchoolBean> schoolBeanList);
    }
}
