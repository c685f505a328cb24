/*
 * Submits student verification. getData forwards the token, user id, student image url, school
 * name, student id, major name and school year to SchoolProveModelImpl in that order, so the order
 * must match the model's getSchoolProve signature. The model's getSchoolProve_Success callback is
 * relayed to the view. detachView tears the model down, and destroy calls detachView and then the
 * model's destroy again.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.SchoolProveContract;
import com.cyrira.contract.model.SchoolProveModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class SchoolProvePresenter extends BasePresenter<SchoolProveContract.SchoolProveView> implements SchoolProveContract.SchoolProvePresenter {
    private SchoolProveContract.SchoolProveModel schoolProveModel;

    public SchoolProvePresenter(RxAppCompatActivity context, SchoolProveContract.SchoolProveView schoolProveView) {
        super(context, schoolProveView);
        schoolProveModel = new SchoolProveModelImpl(this, context);
    }

    @Override
    public void detachView() {
        super.detachView();
        schoolProveModel.destroy();
    }

    @Override
    public void destroy() {
        detachView();
        schoolProveModel.destroy();
    }

    @Override
    public void getData(String token, String user_id, String about_student_image_url, String schoolname, String student_id, String professional_name, String school_year) {
        schoolProveModel.getSchoolProve(token, user_id, about_student_image_url, schoolname, student_id, professional_name, school_year);
    }

    @Override
    public void getSchoolProve_Success(boolean b) {
        getMvpView().getSchoolProve_Success(b);
    }



}
