/*
 * RecyclerView adapter for shop rows. Each bind reads the ShopInfoListBean at its position from
 * the base adapter, loads the title image and fills the status, rating, price, delivery, distance,
 * sales and badge views. Shops of type 102 use a different layout of those views. Each row view
 * uses the adapter as its click listener and carries its bean as a tag.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.cyrira.R;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.component.holder.BusinessHolder;

public class BusinessAdapter extends SimpleBaseRecycleViewAdapter<BusinessHolder> {

    public BusinessAdapter(Context context) {
        super(context);
    }

    @Override
    public BusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_item, parent, false);
        // The base adapter handles row clicks, and a handler can read back the bean stored in the
        // view's tag at the end of onBindViewHolder.
        view.setOnClickListener(this);
        return new BusinessHolder(view);
    }

    @Override
    public void onBindViewHolder(BusinessHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ShopInfoListBean bean = (ShopInfoListBean) getItem(position);
        displayImage(0, bean.getShop_title_image(), holder.business_iv, R.color.transparent);
        // Flag "0" shows the resting label; any other value shows the open label.
        if (bean.getFlag().equals("0")) {
            holder.business_type_tv.setText("休息中");
        } else {
            holder.business_type_tv.setText("营业中");
        }
        holder.business_name_tv.setText(bean.getShop_name());
        // A level_star that is not a decimal integer makes Integer.valueOf throw
        // NumberFormatException.
        holder.quality_rating_bar.setStar(Integer.valueOf(bean.getLevel_star()));
        // Type 102 puts hui_desc in the price line and hides the sold and distance text. It shows
        // the manjian icon with the icon_tuangou image only when jian_desc is non-empty.
        if (bean.getType().equals("102")) {
            holder.commodity_Price_tv.setText(bean.getHui_desc());
            holder.commodity_Sold_tv.setVisibility(View.GONE);
            holder.distance_tv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getJian_desc())) {
                holder.manjian_iv.setVisibility(View.VISIBLE);
                holder.manjian_iv.setImageResource(R.mipmap.icon_tuangou);
            } else {
                holder.manjian_iv.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(bean.getJian_desc())) {
                holder.manjian_iv.setVisibility(View.VISIBLE);
            } else {
                holder.manjian_iv.setVisibility(View.GONE);
            }
            // e.g. a minimum of 20 yuan shows as 20起送.
            holder.commodity_Price_tv.setText(bean.getMoney_qisong_yuan() + "起送");
            holder.commodity_Sold_tv.setVisibility(View.VISIBLE);
            holder.distance_tv.setVisibility(View.VISIBLE);
            // The raw fee string chooses the branch, but the text uses the yuan value, e.g. a yuan
            // fee of 3 shows as 3配送.
            if (bean.getMoeny_peisong().equals("0")) {
                holder.commodity_Sold_tv.setText("免配送费");
            } else {
                holder.commodity_Sold_tv.setText(bean.getMoeny_peisong_yuan() + "配送");
            }
            // Distance is shown as given with a metre suffix, e.g. 350 becomes 350米.
            holder.distance_tv.setText(bean.getDistance() + "米");
        }
        holder.business_sold_tv.setText("月售" + bean.getMonthSale() + "单");
        // The discount badge depends only on hui_desc, for every shop type.
        if (!TextUtils.isEmpty(bean.getHui_desc())) {
            holder.youhui_iv.setVisibility(View.VISIBLE);
        } else {
            holder.youhui_iv.setVisibility(View.GONE);
        }

        holder.itemView.setTag(getItem(position));
    }
}
