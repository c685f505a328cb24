/*
 * Sends a task form of eleven values to Lssue_TaskModelImpl and returns the model's LssueTaskBean
 * to the view through getLssue_Task_Success. Three of the values get a suffix on the way. The
 * constructor creates the model with this presenter as its callback. detachView destroys the
 * model, and destroy repeats that.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.LssueTaskBean;
import com.cyrira.contract.Lssue_TaskContract;
import com.cyrira.contract.model.Lssue_TaskModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class Lssue_TaskPresenter extends BasePresenter<Lssue_TaskContract.Lssue_TaskView> implements Lssue_TaskContract.Lssue_TaskPresenter {
    private Lssue_TaskModelImpl mModel;

    public Lssue_TaskPresenter(RxAppCompatActivity rxActivity, Lssue_TaskContract.Lssue_TaskView taskView) {
        super(rxActivity, taskView);
        mModel=new Lssue_TaskModelImpl(this,rxActivity);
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
     * jeizhi, start_time and end_time_tv get ":00" appended, so "09:30" reaches the model as
     * "09:30:00", and the other eight pass unchanged. By Java string concatenation, a null one of
     * the three arrives as "null:00".
     */
    @Override
    public void getData(String renwu_name, String zhoujin_num, String baoming_num, String jeizhi, String start_time, String end_time_tv, String work_city, String rijie_type, String baofan_type, String xiaonei_type, String miaoshu) {
        // times arrive without seconds, the model expects them with ":00"
        mModel.getLssue_Task(renwu_name,zhoujin_num,baoming_num,jeizhi+":00",start_time+":00",end_time_tv+":00",work_city,rijie_type,baofan_type,xiaonei_type,miaoshu);
    }

    @Override
    public void getLssue_Task_Success(LssueTaskBean taskBeans) {
        getMvpView().getLssue_Task_Success(taskBeans);
    }
}
