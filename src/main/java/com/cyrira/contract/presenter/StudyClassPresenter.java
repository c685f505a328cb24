/*
 * Loads StudyClass data for an activity. getCampusData passes a type to StudyClassModelImpl, and
 * the model returns a list of StudyClassBean through showStudyInfo, which forwards it to the view.
 * Detaching the view destroys the model, and destroy adds one more destroy call afterwards.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.StudyClassBean;
import com.cyrira.contract.StudyClassContract;
import com.cyrira.contract.model.StudyClassModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class StudyClassPresenter extends BasePresenter<StudyClassContract.StudyClassView> implements StudyClassContract.StudyClassPresenter {
    private StudyClassContract.StudyClassModel mModel;

    public StudyClassPresenter(RxAppCompatActivity activity, StudyClassContract.StudyClassView view) {
        super(activity, view);
        mModel = new StudyClassModelImpl(this, activity);
    }

    @Override
    public void detachView() {
        super.detachView();
        mModel.destroy();
    }

    @Override
    public void destroy() {
        detachView();
        mModel.destroy();
    }


    /**
     * Despite the name, the request goes to the study model's getCampusDataImp with the given
     * type, not to a campus model.
     */
    @Override
    public void getCampusData(String type) {
        mModel.getCampusDataImp(type);
    }

    @Override
    public void showStudyInfo(List<StudyClassBean> data) {
        getMvpView().showStudyInfo(data);
    }

}
