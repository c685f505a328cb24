/*
 * Sends a Pingjia submission (type, content, star level, image urls, sub-order id and anonymity
 * value) to PingjiaModelImpl without checking or converting any field. The model's result comes
 * back through getPingjia_Success and is relayed to the view. Both detachView and destroy end the
 * model, and destroy reaches the model's destroy twice.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.PingjiaContract;
import com.cyrira.contract.model.PingjiaModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class PingjiaPresenter extends BasePresenter<PingjiaContract.PingjiaView> implements PingjiaContract.PingjiaPresenter {
    private PingjiaContract.PingjiaModel pingjiaModel;

    public PingjiaPresenter(RxAppCompatActivity context, PingjiaContract.PingjiaView pingjiatView) {
        super(context, pingjiatView);
        pingjiaModel = new PingjiaModelImpl(this, context);
    }

    @Override
    public void detachView() {
        super.detachView();
        pingjiaModel.destroy();
    }

    @Override
    public void destroy() {
        detachView();
        pingjiaModel.destroy();
    }

    @Override
    public void getData(String type, String content, String level_star, String images_url, String sub_order_id, String anonymity) {
        pingjiaModel.getPingjia(type, content, level_star, images_url, sub_order_id, anonymity);
    }

    @Override
    public void getPingjia_Success(boolean b) {
        getMvpView().getPingjia_Success(b);
    }



}
