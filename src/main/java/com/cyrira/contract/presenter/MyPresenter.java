/*
 * Fetches the "my" data for a fragment: getData starts the MyModelImpl request, the model calls
 * My_Success on this presenter, and the bean goes straight to the attached view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.MyBean;
import com.cyrira.contract.MyContract;
import com.cyrira.contract.model.MyModelImpl;
import com.trello.rxlifecycle.components.support.RxFragment;

public class MyPresenter extends BasePresenter<MyContract.MyView> implements MyContract.MyPresenter {
    private MyContract.MyModel mModel;

    public MyPresenter(RxFragment activity, MyContract.MyView view) {
        super(activity, view);
        mModel = new MyModelImpl(this, activity);
    }

    @Override
    public void detachView() {
        super.detachView();
        mModel.destroy();
    }

    @Override
    public void destroy() {
        // detachView already destroys the model, so the next line runs the model's destroy a
        // second time and that method has to accept repeated calls.
        detachView();
        mModel.destroy();
    }

    @Override
    public void getData() {
        mModel.getmy();
    }

    @Override
    public void My_Success(MyBean myBean) {
        getMvpView().My_Success(myBean);
    }

}
