/*
 * Forwards an address form of type, name, mobile, province, city, area, address and address_id to
 * InsertAddressModelImpl, and reports the model's boolean answer to the view through
 * getInsertAddress_Success. The constructor makes the model with this presenter as its callback.
 * detachView destroys it after the base detach, and destroy calls detachView and then destroys it
 * again.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.InsertAddressContract;
import com.cyrira.contract.model.InsertAddressModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class InsertAddressPresenter extends BasePresenter<InsertAddressContract.InsertAddressView>
                                 implements InsertAddressContract.InsertAddressPresenter {
    private InsertAddressModelImpl mModel;
    private String username;
    private String userpwd;




    public InsertAddressPresenter(RxAppCompatActivity rxActivity, InsertAddressContract.InsertAddressView userView) {
        super(rxActivity, userView);
        mModel=new InsertAddressModelImpl(this,rxActivity);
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
    public void getData(String type, String name, String mobile, String province, String city, String area, String address, String address_id) {
        // All eight values pass through unchanged and in the same order.
        mModel.getData(type,name,mobile,province,city,area,address,address_id);
    }

    @Override
    public void getInsertAddress_Success(boolean insertAddress) {
        getMvpView().getInsertAddress_Success(insertAddress);
    }
}
