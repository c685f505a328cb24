/*
 * Sends a task sign-up (task id and number of people) to BaoMingModelImpl, and returns the
 * resulting BaoMingBean to the view through getBaoMing_Success. The model is built with this
 * presenter for that callback. The model is released on detachView and on destroy.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.BaoMingBean;
import com.cyrira.contract.BaoMingContract;
import com.cyrira.contract.model.BaoMingModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class BaoMingPresenter extends BasePresenter<BaoMingContract.BaoMingView> implements BaoMingContract.BaoMingPresenter {

    private String username;
    private String userpwd;
    private BaoMingModelImpl mModel;

    public BaoMingPresenter(RxAppCompatActivity context, BaoMingContract.BaoMingView mvpView) {
        super(context, mvpView);
        // The model receives this presenter so it can deliver the BaoMingBean when the request
        // completes.
        mModel = new BaoMingModelImpl(this, context);
    }

    @Override
    public void detachView() {
        // The view is detached in the base class before the model is destroyed.
        super.detachView();
        mModel.destroy();
    }

    public void destroy() {
        // detachView already destroys the model, so destroy reaches the model twice.
        detachView();
        mModel.destroy();
    }

    @Override
    public void getData(String task_id, String num_people) {
        mModel.getData(task_id, num_people);
    }

    @Override
    public void getBaoMing_Success(BaoMingBean data) {
        // The bean passes through untouched, so any checks on its content happen in the view.
        getMvpView().getBaoMing_Success(data);
    }
}
