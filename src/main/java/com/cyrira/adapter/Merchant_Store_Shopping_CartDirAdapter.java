/*
 * Binds each entry of a shop's cart list to a row showing its quantity, yuan price and product
 * name, and turns taps on the row's plus and minus icons into updateShopCar calls on the
 * registered change listener. The adapter never edits the list itself: a tap only reports the cart
 * id, a count one above or below the current one and the formatted price. A row therefore shows a
 * new count only after a list holding that count is passed in and the view is rebound. The
 * listener has to be set through setOnMerchantStoreChangeListener before any tap.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrira.R;
import com.cyrira.component.bean.ShopCarByShop;
import com.cyrira.utils.BaseUtils;

import java.util.List;

public class Merchant_Store_Shopping_CartDirAdapter extends BaseAdapter {
    private Context context;
    private List<ShopCarByShop> shopCarByShopList;
    private int number;
    private int choice = 1;
    /**
     * state_num and state_id hold the count and cart id of the latest tap; every row shares this
     * one pair, and each tap overwrites it.
     */
    private int state_num = 0;
    private String state_id = "";
    /**
     * Typed as the listener interface of Merchant_Store_ItemAdapter, not the interface declared
     * inside this class.
     */
    private Merchant_Store_ItemAdapter.MerchantStoreChangeListener mChangeListener;
    private Boolean state = false;


    public Merchant_Store_Shopping_CartDirAdapter(Context context, List<ShopCarByShop> data) {
        this.context = context;
        this.shopCarByShopList = data;
    }


    @Override
    public int getCount() {
        // A null list reports no rows.
        return shopCarByShopList != null ? shopCarByShopList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Swaps the list reference only and redraws nothing, so the caller has to notify the adapter
     * before rows show the new data.
     */
    public void setdata(List<ShopCarByShop> shoplist) {
        this.shopCarByShopList = shoplist;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        // A fresh row is inflated and its views are looked up once; the holder is kept in the
        // view's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_merchant_store_cart_item, null);
            holder = new ViewHold();
            holder.shopping_cart_money_tv = (TextView) convertView.findViewById(R.id.shopping_cart_money_tv);
            holder.shopping_cart_iv = (ImageView) convertView.findViewById(R.id.shopping_cart_iv);//-
            holder.shopping_cart_add_iv = (ImageView) convertView.findViewById(R.id.shopping_cart_add_iv);//+
            holder.shopping_cart_name_tv = (TextView) convertView.findViewById(R.id.shopping_cart_name_tv);
            holder.shopping_cart_number_tv = (TextView) convertView.findViewById(R.id.shopping_cart_number_tv);//数量
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        holder.shopping_cart_number_tv.setText(String.valueOf(shopCarByShopList.get(position).getProduct_num()));
        holder.shopping_cart_money_tv.setText("¥" + BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_yuan()));
        holder.shopping_cart_name_tv.setText(shopCarByShopList.get(position).getProduct_name());

        // Listeners are set again on every bind because a recycled row would otherwise keep the
        // position of the row it showed before.
        holder.shopping_cart_add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a product_num of 3, the plus tap sends "4" with mode 2.
                state_num = shopCarByShopList.get(position).getProduct_num() + 1;
                state_id = shopCarByShopList.get(position).getCart_id();

                mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_yuan()), 2);
            }
        });

        holder.shopping_cart_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a product_num of 3, the minus tap sends "2"; from 1 it sends "0", which goes
                // out with mode 1 like any other count.
                state_num = shopCarByShopList.get(position).getProduct_num() - 1;
                state_id = shopCarByShopList.get(position).getCart_id();
                if (state_num == 0) {
                    mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_yuan()), 1);
                } else {
                    mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(shopCarByShopList.get(position).getProduct_price_yuan()), 1);
                }
            }
        });
        return convertView;
    }

    public void setOnMerchantStoreChangeListener(Merchant_Store_ItemAdapter.MerchantStoreChangeListener changeListener) {

        this.mChangeListener = changeListener;
    }

    public interface MerchantStoreChangeListener {
        void addShopCar(String product_id, String product_num, String product_price_yuan, int i);

        void updateShopCar(String cart_id, String product_num, int product_price_yuan, int i);
    }

    private static class ViewHold {
        private ImageView shopping_cart_add_iv;
        private ImageView shopping_cart_iv;
        private TextView shopping_cart_money_tv;
        private TextView shopping_cart_name_tv;
        private TextView shopping_cart_number_tv;
    }
}
