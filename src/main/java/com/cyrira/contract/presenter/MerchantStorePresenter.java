/*
 * Loads a store's detail and its cart list, and sends a follow request, through
 * MerchantStoreModelImpl. Each get method hands shop_id and user_id straight to the model. The
 * model calls back through showStoreDetail and showShopCarListByShop, which pass the results to
 * the view. The constructor builds the model with this presenter as its callback and the activity
 * it was given.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.ShopCarByShop;
import com.cyrira.component.bean.StoreDetailBean;
import com.cyrira.contract.MerchantStoreContract;
import com.cyrira.contract.model.MerchantStoreModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class MerchantStorePresenter extends BasePresenter<MerchantStoreContract.MerchantStoreView> implements MerchantStoreContract.MerchantStorePresenter {
    private MerchantStoreModelImpl mModel;



    public MerchantStorePresenter(RxAppCompatActivity rxActivity, MerchantStoreContract.MerchantStoreView merchantStoreView) {
        super(rxActivity, merchantStoreView);
        mModel=new MerchantStoreModelImpl(this,rxActivity);
    }

    @Override
    public void destroy() {

    }


    @Override
    public void getStoreDetail(String shop_id,String user_id) {
        // The answer arrives later through showStoreDetail.
        mModel.getStoreDetail(shop_id,user_id);
    }

    @Override
    public void getProductList(String shop_id, String user_id) {

    }

    /**
     * shop_id, user_id and collect_focus_subscribe_id go to the model as given.
     */
    @Override
    public void isFollow(String shop_id, String user_id, String collect_focus_subscribe_id) {
        mModel.isFollow(shop_id,user_id,collect_focus_subscribe_id);

    }

    /**
     * The view method has the same name, and the bean is forwarded unchanged.
     */
    @Override
    public void showStoreDetail(StoreDetailBean storeDetailBean) {
        getMvpView().showStoreDetail(storeDetailBean);
    }

    @Override
    public void showShopCarListByShop(List<ShopCarByShop> shopCarByShops) {
        // The list reaches the view as the model delivered it.
        getMvpView().showShopCarListByShop(shopCarByShops);
    }

    @Override
    public void getShopCarListByShopId(String shop_id,String user_id) {
        // The cart list comes back through showShopCarListByShop.
        mModel.getShopCarListByShopId(shop_id,user_id);
    }

}
