/*
 * Declares model, presenter and view roles for a shopping cart. Every request the model declares
 * appears on the presenter with the same parameters, and every view callback appears on the
 * presenter with the same signature. Results come back in several shapes: a list of
 * ShoppingCartData, raw Strings, a MoneyViewBean, two money Strings, or an order id with money.
 */
package com.cyrira.contract;

import com.privoto.library.contract.model.base.Model;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.ShoppingCartData;

import java.util.List;

public interface ShoppingCartContract {
    interface ShoppingCartModel extends Model {
        void addShopCar(String userId, String product_id, String product_num);

        void getShopCarList(String userId);

        /**
         * Here product_num is the last parameter, as in addShopCar.
         */
        void updateShopCar(String cart_id, String product_num);

        /**
         * delOne takes one String of cart ids, while updateShopCar takes a single cart_id.
         */
        void delOne(String cartIds);

        /**
         * Unlike getShopCarList, clearing needs a storeId as well as userId, so callers must
         * supply both.
         */
        void cleanShopCar(String userId, String storeId);

        void getJiesuan(String jsonMessage);

        /**
         * jsonMessage comes first, then user_id and address_id; the presenter's insertOrder uses that
         * order.
         */
        void insertOrder(String jsonMessage, String user_id, String address_id);
    }

    interface ShoppingCartPresenter extends SimplePresenter {
        void addShopCar(String userId, String product_id, String product_num);

        void getShopCarList(String userId);

        void loadShopCarList(List<ShoppingCartData> cartDataList);

        /**
         * The clear result reaches the view as a raw String rather than a boolean, and the
         * lowercase c in loadcleanShopCar must match the view's method name.
         */
        void loadcleanShopCar(String result);

        void updateShopCar(String cart_id, String product_num);

        /**
         * Delivers a MoneyViewBean, a different shape from loadShopCarList's
         * List<ShoppingCartData>.
         */
        void loadShopCar(MoneyViewBean bean);

        void delOne(String cartIds);

        void loadDelOne(String result);

        void cleanShopCar(String userId, String storeId);

        void getJiesuan(String jsonMessage);

        /**
         * ShoppingCartModel declares no jiesuan; it takes money and money_pei, not jsonMessage.
         */
        void jiesuan(String money, String money_pei);

        void insertOrder(String jsonMessage, String user_id, String address_id);

        /**
         * order_id and money arrive as Strings; insertOrder's own parameters carry no money value.
         */
        void loadOrder(String order_id, String money);
    }

    interface ShoppingCartView extends MvpView {
        void loadShopCarList(List<ShoppingCartData> cartDataList);

        void loadcleanShopCar(String result);

        void loadShopCar(MoneyViewBean bean);

        void loadDelOne(String result);

        void jiesuan(String money, String money_pei);

        void loadOrder(String order_id, String money);
    }
}
