/*
 * Declares roles for loading a list of StudyClassBean entries for one CollegeId. The model's
 * getCampusDataImp and the presenter's getCampusData take the same id, and the presenter declares
 * showStudyInfo with the view's exact signature.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.StudyClassBean;

import java.util.List;

public interface StudyClassContract {
    interface StudyClassModel extends Model{
         /**
          * Same name as the model method in SelectSchoolContract, but this one takes a CollegeId;
          * the two interfaces are unrelated.
          */
         void getCampusDataImp(String CollegeId);
    }
    interface StudyClassPresenter extends SimplePresenter{
        void getCampusData(String CollegeId);
        void showStudyInfo(List<StudyClassBean> studyClassBeanList);
    }
    interface StudyClassView extends MvpView {
        void showStudyInfo(List<StudyClassBean> studyClassBeanList);
    }
}
