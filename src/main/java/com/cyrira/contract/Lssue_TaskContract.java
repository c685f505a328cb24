/*
 * Submits a task form of eleven strings, in the same order through the presenter's getData and the
 * model's getLssue_Task: renwu_name, zhoujin_num, baoming_num, jeizhi, start and end time,
 * work_city, three type values and miaoshu. Every value is a String, so swapped arguments still
 * compile. The result returns as an LssueTaskBean.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.LssueTaskBean;

public interface Lssue_TaskContract {
    interface Lssue_TaskModel extends Model {
        void getLssue_Task(String renwu_name, String zhoujin_num, String baoming_num, String jeizhi, String start_time, String end_time_tv, String work_city, String rijie_type, String baofan_type, String xiaonei_type, String miaoshu);
    }

    interface Lssue_TaskPresenter extends SimplePresenter {
        void getData(String renwu_name, String zhoujin_num, String baoming_num, String jeizhi, String start_time, String end_time_tv, String work_city, String rijie_type, String baofan_type, String xiaonei_type, String miaoshu);

        void getLssue_Task_Success(LssueTaskBean bean);
    }

    interface Lssue_TaskView extends MvpView {
        void getLssue_Task_Success(LssueTaskBean bean);
    }
}
