/*
 * Shows each cart entry as a row with its quantity, price and name, plus buttons that change its
 * quantity. A click first checks that the entry's product id appears in the store's
 * productInfoList, then computes the new count from the cart row. It reports that count through
 * the listener type declared in Merchant_Store_ItemAdapter, using the same convention of 2 for
 * increase and 1 for decrease. Click handlers read state_num, state_id and state, which are shared
 * by all rows.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrira.R;
import com.cyrira.component.bean.ShopCarByShop;
import com.cyrira.component.bean.StoreDetailBean;
import com.cyrira.utils.BaseUtils;

import java.util.List;

/**
 * Rows follow shopCarByShopList; the product list serves only as a lookup to confirm a cart
 * entry's product exists.
 */
public class Merchant_Store_Shopping_CartAdapter extends BaseAdapter {



    private Context context;    //上下文
    private List<ShopCarByShop> shopCarByShopList;
    /**
     * Read only by the click handlers, to check that a cart entry's product id is present.
     */
    private List<StoreDetailBean.DirOneListBean.ProductInfoListBean> productInfoList;    //所有商品的真实数据
    private List<StoreDetailBean.DirOneListBean> dirOneListBeans;//商品的分类

    public Merchant_Store_Shopping_CartAdapter(Context context,
                                               List<StoreDetailBean.DirOneListBean.ProductInfoListBean> productInfoList,
                                               List<StoreDetailBean.DirOneListBean> dirOneListBeans,
                                               List<ShopCarByShop> shopCarByShopList) {
        this.shopCarByShopList = shopCarByShopList;
        this.context = context;
        this.productInfoList = productInfoList;
        this.dirOneListBeans = dirOneListBeans;
    }



    private int choice = 1;
    /**
     * Typed to the item adapter's interface, so this adapter and the product list can share one
     * listener; it must be set before any click.
     */
    private Merchant_Store_ItemAdapter.MerchantStoreChangeListener mChangeListener;    //监听器
    private int number;
    /**
     * These fields are shared by all rows. Each click clears state, its lookup loop sets them, and
     * the listener call right after reads them.
     */
    private int state_num = 0;
    private String state_id = "";
    private Boolean state = false;

    @Override
    public int getCount() {
        // Row count is the number of cart entries, or 0 when the cart list is null.
        return shopCarByShopList != null ? shopCarByShopList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Replaces the reference without notifyDataSetChanged; the caller must refresh the list to
     * show new counts.
     */
    public void setdata(List<ShopCarByShop> list) {
        shopCarByShopList = list;
    }



    /**
     * Caches child views as the row tag so recycled rows are rebound without new lookups.
     */
    private static class ViewHold {
        private TextView shopping_cart_money_tv;     //商品价格
        private ImageView shopping_cart_iv;          //商品减少数量
        private ImageView shopping_cart_add_iv;      //商品增加数量
        private TextView shopping_cart_name_tv;      //商品名字
        private TextView shopping_cart_number_tv;    //商品数量
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_merchant_store_cart_item, null);
            holder = new ViewHold();
            holder.shopping_cart_money_tv = (TextView) convertView.findViewById(R.id.shopping_cart_money_tv);
            holder.shopping_cart_iv = (ImageView) convertView.findViewById(R.id.shopping_cart_iv);
            holder.shopping_cart_add_iv = (ImageView) convertView.findViewById(R.id.shopping_cart_add_iv);
            holder.shopping_cart_name_tv = (TextView) convertView.findViewById(R.id.shopping_cart_name_tv);
            holder.shopping_cart_number_tv = (TextView) convertView.findViewById(R.id.shopping_cart_number_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        // Logs the whole cart entry each time a row is bound.
        Log.i("num==", shopCarByShopList.get(position).toString());
        holder.shopping_cart_number_tv.setText(String.valueOf(shopCarByShopList.get(position).getProduct_num()));
        holder.shopping_cart_money_tv.setText("¥" + BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_yuan()));
        holder.shopping_cart_name_tv.setText(shopCarByShopList.get(position).getProduct_name());
        holder.shopping_cart_add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that a cart entry whose product is missing from productInfoList
                // sends nothing.
                state = false;
                for (StoreDetailBean.DirOneListBean.ProductInfoListBean product : productInfoList) {
                    // Logs each product id compared against this row's id, once per product.
                    Log.e("========" + position, product.getProduct_id() + "---------------" + shopCarByShopList.get(position).getProduct_id());
                    if (product.getProduct_id() != null) {
                        if (product.getProduct_id().equals(shopCarByShopList.get(position).getProduct_id())) {

                            // The new count comes from the cart row, not the matched product.
                            // Example: quantity 2 becomes state_num 3, sent as "3" with
                            // addAndSubtract 2.
                            state_num = shopCarByShopList.get(position).getProduct_num() + 1;
                            state_id = shopCarByShopList.get(position).getCart_id();
                            state = true;
                        }
                    }
                }
                if (state) {
                    mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_yuan()), 2);
                }
            }
        });
        // Mirrors the add handler but subtracts one; no minimum is checked before the call.
        holder.shopping_cart_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = false;
                for (StoreDetailBean.DirOneListBean.ProductInfoListBean product : productInfoList) {
                    if (product.getProduct_id() != null) {
                        if (product.getProduct_id().equals(shopCarByShopList.get(position).getProduct_id())) {
                            state_num = shopCarByShopList.get(position).getProduct_num() - 1;
                            state_id = shopCarByShopList.get(position).getCart_id();
                            state = true;
                        }
                    }
                }
                if (state) {
                    // Both branches make the same call; a quantity of 1 sends "0" with
                    // addAndSubtract 1.
                    if (state_num == 0) {
                        mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_yuan()), 1);
                    } else
                        mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_yuan()), 1);
                }
            }
        });
        return convertView;
    }

    /**
     * Accepts the item adapter's listener type, which matches the field it sets.
     */
    public void setOnMerchantStoreChangeListener(Merchant_Store_ItemAdapter.MerchantStoreChangeListener changeListener) {
        mChangeListener = changeListener;

    }

    /**
     * Declares add and update calls that take an int position. The field and setter above use
     * Merchant_Store_ItemAdapter's listener instead, so clicks in this adapter go to that
     * interface's updateShopCar.
     */
    public interface MerchantStoreChangeListener {

        void addShopCar(String user_id, String product_id, String product_num, int position);

        void updateShopCar(String cart_id, String product_num, int position, int i);

    }

}
