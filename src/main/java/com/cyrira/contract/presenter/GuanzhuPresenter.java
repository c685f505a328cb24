/*
 * Sends a shop_id and collect_focus_subscribe_id to GuanzhuModelImpl and returns the model's
 * answer to the view through getGuanzhu_Success. The constructor creates the model with this
 * presenter as its callback. detachView releases it, and destroy also calls detachView.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.GuanzhuContract;
import com.cyrira.contract.model.GuanzhuModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Follow presenter. It passes shop_id and collect_focus_subscribe_id to the model and forwards
 * its boolean result to the view unchanged.
 */
public class GuanzhuPresenter extends BasePresenter<GuanzhuContract.GuanzhuView> implements GuanzhuContract.GuanzhuPresenter {
    private GuanzhuContract.GuanzhuModel guanzhuModel;

    public GuanzhuPresenter(RxAppCompatActivity rxActivity, GuanzhuContract.GuanzhuView guanzhuView) {
        super(rxActivity, guanzhuView);
        guanzhuModel=new GuanzhuModelImpl(this,rxActivity);
    }

    @Override
    public void detachView() {
        super.detachView();
        guanzhuModel.destroy();
    }

    @Override
    public void destroy() {
        // The model's destroy runs once through detachView and again on the next line, so it has
        // to tolerate a repeat call.
        detachView();
        guanzhuModel.destroy();
    }

    @Override
    public void getData(String shop_id,String collect_focus_subscribe_id) {
        guanzhuModel.getGuanzhu(shop_id,collect_focus_subscribe_id);
    }

    @Override
    public void getGuanzhu_Success(boolean isguanzhu) {
        getMvpView().getGuanzhu_Success(isguanzhu);
    }
}
