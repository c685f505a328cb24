/*
 * Defines a one-request contract that sends a token, user id, a student image URL, school name,
 * student id, professional name and school year. The presenter reports the result through
 * getSchoolProve_Success(boolean), and the view declares the same callback so the outcome can be
 * passed on to it.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;

public interface SchoolProveContract {
    interface SchoolProveModel extends Model {
        void getSchoolProve(String token, String user_id, String about_student_image_url, String school_name, String student_id, String professional_name, String school_year);
    }

    interface SchoolProvePresenter extends SimplePresenter {
        void getData(String token, String user_id, String about_student_image_url, String school_name, String student_id, String professional_name, String school_year);

        void getSchoolProve_Success(boolean isSuccess);
    }

    interface SchoolProveView extends MvpView {
        void getSchoolProve_Success(boolean isSuccess);
    }
}
