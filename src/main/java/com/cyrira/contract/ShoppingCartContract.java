package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.ShoppingCartData;

import java.util.List;

/**
 * Quantities, money and cart id lists are all passed as String, not as numbers.
 */
public interface ShoppingCartContract {
    interface ShoppingCartModel extends Model {
        void addShopCar(String userId, String specId, String quantity);

        void getShopCarList(String userId);

        /**
         * Here quantity comes before cartIds, while in addShopCar quantity is the last parameter.
         */
        void updateShopCar(String quantity, String cartIds);

        void delOne(String cartIds);

        void cleanShopCar(String userId, String storeId);

        void getJiesuan(String cartIds);

        /**
         * money comes first, then userId and cartIds; the presenter's insertOrder uses the same
         * order.
         */
        void insertOrder(String money, String userId, String cartIds);
    }

    /**
     * Each load* method and jiesuan here has the same signature as its ShoppingCartView method;
     * keep them in step.
     */
    interface ShoppingCartPresenter extends SimplePresenter {
        void addShopCar(String userId, String specId, String quantity);

        void getShopCarList(String userId);

        void loadShopCarList(List<ShoppingCartData> cartDataList);

        void loadcleanShopCar(String result);

        void updateShopCar(String quantity, String cartIds);

        void loadShopCar(MoneyViewBean bean);

        void delOne(String cartIds);

        void loadDelOne(String result);

        void cleanShopCar(String userId, String storeId);

        void getJiesuan(String cartIds);

        /**
         * ShoppingCartModel declares no jiesuan; it takes userId and sign rather than cartIds.
         */
        void jiesuan(String userId, String sign);

        void insertOrder(String money, String userId, String cartIds);

        void loadOrder(String orderNum, String timeOrder);
    }

    interface ShoppingCartView extends MvpView {
        void loadShopCarList(List<ShoppingCartData> cartDataList);

        void loadcleanShopCar(String result);

        void loadShopCar(MoneyViewBean bean);

        void loadDelOne(String result);

        void jiesuan(String userId, String sign);

        void loadOrder(String orderNum, String timeOrder);
    }
}
