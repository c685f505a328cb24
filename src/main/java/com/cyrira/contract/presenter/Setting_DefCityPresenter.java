/*
 * Sets the default address for an activity. getData sends the address id to
 * Setting_DefCityModelImpl, and the model's getSetting_DefCity_Success flag is forwarded to the
 * view unchanged. detachView and destroy both end the model, with destroy running the detach path
 * first.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.Setting_DefCity_Contract;
import com.cyrira.contract.model.Setting_DefCityModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class Setting_DefCityPresenter extends BasePresenter<Setting_DefCity_Contract.Setting_DefCityView> implements Setting_DefCity_Contract.Setting_DefCityPresenter {
    private String username;
    private String userpwd;
    private Setting_DefCityModelImpl mModel;

    public Setting_DefCityPresenter(RxAppCompatActivity activity, Setting_DefCity_Contract.Setting_DefCityView view) {
        super(activity, view);
        mModel = new Setting_DefCityModelImpl(this, activity);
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
    public void getData(String address_id) {
        // The id is passed as given, with no check for null or empty.
        mModel.getSetting_DefCity(address_id);
    }

    @Override
    public void getSetting_DefCity_Success(boolean s) {
        getMvpView().getSetting_DefCity_Success(s);
    }
}
