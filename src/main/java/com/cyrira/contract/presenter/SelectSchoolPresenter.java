/*
 * Loads the campus list for an activity. getCampusData asks SelectSchoolModelImpl for the data
 * without parameters. The model then calls showCampusInfo with a list of SelectSchoolBean, which
 * goes unchanged to the view. The model is destroyed when the view detaches, and destroy repeats
 * that call after detachView.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.SelectSchoolBean;
import com.cyrira.contract.SelectSchoolContract;
import com.cyrira.contract.model.SelectSchoolModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class SelectSchoolPresenter extends BasePresenter<SelectSchoolContract.SelectSchoolView> implements SelectSchoolContract.SelectSchoolPresenter {
    private SelectSchoolContract.SelectSchoolModel mModel;

    public SelectSchoolPresenter(RxAppCompatActivity activity, SelectSchoolContract.SelectSchoolView view) {
        super(activity, view);
        mModel = new SelectSchoolModelImpl(this, activity);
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


    @Override
    public void getCampusData() {
        mModel.getCampusDataImp();
    }

    @Override
    public void showCampusInfo(List<SelectSchoolBean> data) {
        getMvpView().showCampusInfo(data);
    }

}
