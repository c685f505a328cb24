/*
 * Two list adapters let a user build a shopping cart from a store's product list. Each row shows
 * one product from productInfoList, with its price, stock, image and a category header that
 * appears only where the category changes. The add and reduce buttons look up the product's entry
 * in shopCarByShopList and report either a new quantity for an existing cart entry or a new
 * one-unit entry to the registered MerchantStoreChangeListener. The caller swaps in fresh cart
 * data through setdata, and rows pick it up when they are next bound.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privoto.library.utils.ImageHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.cyrira.R;
import com.cyrira.component.bean.ShopCarByShop;
import com.cyrira.component.bean.StoreDetailBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.utils.BaseUtils;

import java.util.List;

/**
 * Binds products to rows and turns button clicks into listener calls; it does not change
 * shopCarByShopList itself.
 */
public class Merchant_Store_ItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Flat product list, one row per entry; rows of the same category must be adjacent for the
     * header logic at the end of getView.
     */
    private List<StoreDetailBean.DirOneListBean.ProductInfoListBean> productInfoList;
    /**
     * Categories, searched by one_dir_id only to find the header text for a row.
     */
    private List<StoreDetailBean.DirOneListBean> dirOneListBeans;
    /**
     * Must not be null: getView and both click handlers iterate it directly.
     */
    private List<ShopCarByShop> shopCarByShopList;    //从服务器获取的当前购物车的数据
    private int number;
    private int choice = 1;
    /**
     * Must be registered before the first click, because both handlers call it without a null
     * check.
     */
    private MerchantStoreChangeListener mChangeListener;    //监听器
    /**
     * state, state_num and state_id are shared by every row. Each click clears state, its lookup
     * loop fills them, and the listener call right after reads them.
     */
    private Boolean state = false; //判断货物是否已经加入购物车
    private int state_num = 0;
    private String state_id = "";


    public Merchant_Store_ItemAdapter(Context context,
                                      List<StoreDetailBean.DirOneListBean.ProductInfoListBean> productInfoList,
                                      List<StoreDetailBean.DirOneListBean> dirOneListBeans,
                                      List<ShopCarByShop> list) {
        this.shopCarByShopList = list;
        this.context = context;
        this.productInfoList = productInfoList;
        this.dirOneListBeans = dirOneListBeans;

    }

    @Override
    public int getCount() {
        // A null product list gives an empty list instead of an exception.
        return productInfoList != null ? productInfoList.size() : 0;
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
     * Replaces the cart reference but does not call notifyDataSetChanged, so visible quantities
     * change only after the caller refreshes the list.
     */
    public void setdata(List<ShopCarByShop> list) {
        shopCarByShopList = list;
    }

    /**
     * Caches the row's child views and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    private static class ViewHold {
        private TextView tv_title;
        private TextView commodity_name_tv;       //商品的名字
        private ImageView commodity_reduce_iv;  //减少
        private ImageView commodity_iv;         //商品图片
        private TextView commodity_Price_tv;      //商品价格
        private ImageView commodity_add_iv;       //增加
        private TextView commodity_number_tv;     //加入购物车的商品数量
        private TextView commodity_describe_tv;    //商品描述
        private TextView commodity_Sold_tv;        //商品库存数量
    }

    /**
     * Fetched again on each getView and then configured by displayImage just before loading.
     */
    protected DisplayImageOptions.Builder builder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        builder = ImageHelper.getInstance().getDisplayBuilder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.commodity_item, null);
            holder = new ViewHold();
            holder.tv_title = (TextView) convertView.findViewById(R.id.item_home_title);
            holder.commodity_name_tv = (TextView) convertView.findViewById(R.id.commodity_name_tv);
            holder.commodity_reduce_iv = (ImageView) convertView.findViewById(R.id.commodity_reduce_iv);
            holder.commodity_iv = (ImageView) convertView.findViewById(R.id.commodity_iv);
            holder.commodity_Price_tv = (TextView) convertView.findViewById(R.id.commodity_Price_tv);
            holder.commodity_add_iv = (ImageView) convertView.findViewById(R.id.commodity_add_iv);
            holder.commodity_number_tv = (TextView) convertView.findViewById(R.id.commodity_number_tv);
            holder.commodity_describe_tv = (TextView) convertView.findViewById(R.id.commodity_describe_tv);
            holder.commodity_Sold_tv = (TextView) convertView.findViewById(R.id.commodity_Sold_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        holder.commodity_Price_tv.setText("¥" + BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_yuan()));
        holder.commodity_name_tv.setText(productInfoList.get(position).getProduct_name());
        holder.commodity_describe_tv.setText(productInfoList.get(position).getProduct_desc());
        holder.commodity_Sold_tv.setText(Integer.toString(productInfoList.get(position).getInventory_num()));
        // A radius of 0 skips the rounded displayer, and the transparent color serves as
        // placeholder, error and empty-URI image.
        displayImage(0, productInfoList.get(position).getProduct_image_url(), holder.commodity_iv, R.color.transparent);
        // The row view may be recycled from another product, so the quantity is reset and hidden,
        // with the reduce button. They become visible only if a cart entry matches.
        holder.commodity_number_tv.setText("0");
        holder.commodity_number_tv.setVisibility(View.GONE);
        holder.commodity_reduce_iv.setVisibility(View.GONE);
        // Matches by product id; if several cart entries match, the last one sets the shown count,
        // and a product with a null id never matches.
        for (ShopCarByShop shopcar : shopCarByShopList) {
            if (productInfoList.get(position).getProduct_id() != null) {
                if (productInfoList.get(position).getProduct_id().equals(shopcar.getProduct_id())) {
                    holder.commodity_reduce_iv.setVisibility(View.VISIBLE);
                    holder.commodity_number_tv.setVisibility(View.VISIBLE);
                    holder.commodity_number_tv.setText(Integer.toString(shopcar.getProduct_num()));
                }
            }
        }
        // getOne_dir_id is called without a null check, and the last matching category wins.
        for (StoreDetailBean.DirOneListBean beantpl : dirOneListBeans) {
            if (productInfoList.get(position).getOne_dir_id().equals(beantpl.getOne_dir_id())) {
                holder.tv_title.setText(beantpl.getOne_dir_name());
            }
        }
        // The handler captures position but reads the cart list field at click time, so a list
        // passed to setdata after binding is used.
        holder.commodity_reduce_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = false;
                for (ShopCarByShop shopcar : shopCarByShopList) {
                    if (productInfoList.get(position).getProduct_id() != null) {
                        if (productInfoList.get(position).getProduct_id().equals(shopcar.getProduct_id())) {
                            state = true;
                            // Example: a cart quantity of 3 gives state_num 2, sent as "2" with
                            // addAndSubtract 1.
                            state_num = shopcar.getProduct_num() - 1;
                            state_id = shopcar.getCart_id();
                        }
                    }
                }
                if (state) {
                    // A quantity of 1 gives "0" here; this branch leaves the shared fields set,
                    // and the next click clears state before its own lookup.
                    if (state_num == 0) {
                        mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_yuan()), 1);
                    } else {
                        mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_yuan()), 1);
                        state = false;
                        state_id = "";
                        state_num = 0;
                    }
                } else {
                    // Reached when no cart entry matches; it requests a new entry of "1" at the
                    // current price.
                    mChangeListener.addShopCar(UserInfo.getInstance().getUser_id(), productInfoList.get(position).getProduct_id(), "1", BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_yuan()));
                }
            }
        });
        // Login is checked first; without it only the toast is shown and the listener is not
        // called.
        holder.commodity_add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfo.getInstance().checkUserLogin()) {
                    state = false;
                    for (ShopCarByShop shopCarByShop : shopCarByShopList) {
                        if (productInfoList.get(position).getProduct_id() != null) {
                            if (productInfoList.get(position).getProduct_id().equals(shopCarByShop.getProduct_id())) {
                                // Example: inventory 5 and cart quantity 4 give an update to "5";
                                // at cart quantity 5 the stock toast is shown instead.
                                if (productInfoList.get(position).getInventory_num() > shopCarByShop.getProduct_num()) {
                                    state = true;
                                    state_num = shopCarByShop.getProduct_num() + 1;
                                    state_id = shopCarByShop.getCart_id();
                                } else {
                                    Toast.makeText(context, "库存不足", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                    if (state) {
                        // The final argument 2 marks an increase, while the reduce handler passes
                        // 1.
                        mChangeListener.updateShopCar(state_id, String.valueOf(state_num), BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_yuan()), 2);
                        // The shared fields are cleared so the next row's click starts from
                        // defaults.
                        state = false;
                        state_id = "";
                        state_num = 0;
                    } else {
                        mChangeListener.addShopCar(UserInfo.getInstance().getUser_id(), productInfoList.get(position).getProduct_id(), "1", BaseUtils.subZeroAndDot(productInfoList.get(position).getProduct_price_yuan()));
                    }
                } else {
                    Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Example: category ids A, A, B show headers on rows 0 and 2 only; TextUtils.equals treats
        // two nulls as equal.
        if (position == 0) {
            holder.tv_title.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.equals(productInfoList.get(position).getOne_dir_id(), productInfoList.get(position - 1).getOne_dir_id())) {
                holder.tv_title.setVisibility(View.VISIBLE);
            } else {
                holder.tv_title.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public void setOnMerchantStoreChangeListener(MerchantStoreChangeListener changeListener) {
        mChangeListener = changeListener;


    }

    /**
     * addShopCar receives a quantity string of "1" and the formatted price; updateShopCar receives
     * the cart id, the new quantity as a string, the price and 1 for decrease or 2 for increase.
     */
    public interface MerchantStoreChangeListener {

        void addShopCar(String user_id, String product_id, String product_num, String price);

        void updateShopCar(String cart_id, String product_num, String price, int addAndSubtract);

    }

    /**
     * 图片加载
     */
    protected void displayImage(int i, String pic_url, ImageView view, int defPic) {
        // Only a positive i installs a RoundedBitmapDisplayer with that radius on the builder.
        if (i > 0)
            builder.displayer(new RoundedBitmapDisplayer(i));
        builder.showImageForEmptyUri(defPic);
        builder.showImageOnFail(defPic);
        builder.showImageOnLoading(defPic);
        // defPic is set for the empty-URI, failure and loading states before the options are
        // built.
        ImageHelper.getInstance().displayImage(pic_url, view, builder.build());
    }
}
