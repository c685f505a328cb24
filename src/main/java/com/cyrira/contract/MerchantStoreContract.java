/*
 * Shop page contract. It covers store detail, product list, the isFollow request and the user's
 * cart for that shop, each sent with shop_id and user_id, and isFollow adds
 * collect_focus_subscribe_id. Results travel only as a StoreDetailBean and a ShopCarByShop list.
 * No result method exists for getProductList or isFollow. The model is named MerchantStoresModel,
 * with an s.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.ShopCarByShop;
import com.cyrira.component.bean.StoreDetailBean;

import java.util.List;

public interface MerchantStoreContract {
    interface MerchantStoresModel extends Model {
        void getProductList(String shop_id, String user_id);

        void isFollow(String shop_id, String user_id, String collect_focus_subscribe_id);

        void getStoreDetail(String shop_id, String user_id);

        void getShopCarListByShopId(String shop_id, String user_id);
    }

    interface MerchantStorePresenter extends SimplePresenter {
        void getStoreDetail(String shop_id, String user_id);

        void getProductList(String shop_id, String user_id);

        void isFollow(String shop_id, String user_id, String collect_focus_subscribe_id);

        /**
         * The view receives the detail under the same name.
         */
        void showStoreDetail(StoreDetailBean bean);

        void showShopCarListByShop(List<ShopCarByShop> list);

        void getShopCarListByShopId(String shop_id, String user_id);
    }

    interface MerchantStoreView extends MvpView {
        void showStoreDetail(StoreDetailBean bean);

        void showShopCarListByShop(List<ShopCarByShop> list);
    }
}
