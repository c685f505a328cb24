/*
 * Passes the five strings from getData to a TiXianModelImpl and relays the model's boolean result
 * to the attached view. The model is created in the constructor with this presenter as its
 * callback, so results return through getTiXian_Success. Both detachView and destroy end by
 * destroying the model.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.TiXianContract;
import com.cyrira.contract.model.TiXianModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class TiXianPresenter extends BasePresenter<TiXianContract.TiXianView> implements TiXianContract.TiXianPresenter {
    private TiXianContract.TiXianModel tiXianModel;
    public TiXianPresenter(RxAppCompatActivity activity, TiXianContract.TiXianView tiXianView){
        super(activity,tiXianView);
        // The model gets this presenter so it can call getTiXian_Success when the request
        // finishes.
        tiXianModel=new TiXianModelImpl(this,activity);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The base class detaches the view first, and only then is the model stopped.
        tiXianModel.destroy();
    }

    /**
     * detachView() already calls the model's destroy(), so the model sees it twice on this path.
     */
    @Override
    public void destroy() {
        detachView();
        tiXianModel.destroy();
    }

    @Override
    public void getData(String token, String user_id, String money, String bank_id, String remark) {
        // Arguments keep their order, and no empty or null check happens here.
        tiXianModel.getTiXian(token, user_id, money, bank_id, remark);
    }

    @Override
    public void getTiXian_Success(boolean b) {
        // Uses the base class's view reference, so a view should still be attached when the model
        // reports.
        getMvpView().getTiXian_Success(b);
    }
}
