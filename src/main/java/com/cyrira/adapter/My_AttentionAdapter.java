/*
 * Lists followed shops from the list passed to the constructor, keeping that list reference rather
 * than a copy, so getItemCount follows it. Binding fills the image, open or resting label, star
 * rating, and either a type-102 discount line or delivery minimum, fee and distance. It then adds
 * monthly sales and a discount icon, and opens the shop's store screen on tap. displayImage uses
 * the builder field, which each bind reloads from ImageHelper first.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privoto.library.utils.ImageHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.cyrira.R;
import com.cyrira.component.bean.CollecFocusListBean;
import com.cyrira.component.holder.AttentionHolder;
import com.cyrira.ui.activity.Merchant_StoreActivity;

import java.util.List;

public class My_AttentionAdapter extends RecyclerView.Adapter<AttentionHolder>{
    /**
     * Set in onBindViewHolder before displayImage reads it, so displayImage must not run before
     * the first bind.
     */
    protected DisplayImageOptions.Builder builder;
    Context context;
    List<CollecFocusListBean> list;
    public My_AttentionAdapter(Context context,List<CollecFocusListBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public AttentionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_item, parent, false);
        return new AttentionHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttentionHolder holder, int position) {
        final CollecFocusListBean businessBean = list.get(position);
        builder = ImageHelper.getInstance().getDisplayBuilder();
        // A null image URL shows the placeholder color directly. Otherwise the loader uses that
        // same color while loading, for an empty URI and on failure.
        if (businessBean.getShopInfo().getShop_title_image() != null) {
            displayImage(0, businessBean.getShopInfo().getShop_title_image(), holder.business_iv,R.color.splitline_color);
        } else {
            holder.business_iv.setImageResource(R.color.splitline_color);
        }
        // flag_tuijian "0" shows the resting label and any other value the open label. getShopInfo
        // and the flag must be non-null.
        if (businessBean.getShopInfo().getFlag_tuijian().equals("0")) {
            holder.business_type_tv.setText("休息中");
        } else {
            holder.business_type_tv.setText("营业中");
        }
        holder.business_name_tv.setText(businessBean.getShopInfo().getShop_name());
        // The star value must parse as an integer, e.g. "4" gives 4 stars. Null or "" gives 0, and
        // a value like "4.5" throws NumberFormatException.
        if (businessBean.getShopInfo().getLevel_star() != null && !businessBean.getShopInfo().getLevel_star().equals("")) {
            holder.quality_rating_bar.setStar(Integer.valueOf(businessBean.getShopInfo().getLevel_star()));
        } else {
            holder.quality_rating_bar.setStar(0);
        }
        // Type "102" shops show hui_desc in the price line and hide the sold and distance views. A
        // non-empty jian_desc shows the group-buy icon.
        if (businessBean.getShopInfo().getType().equals("102")) {
            holder.commodity_Price_tv.setText(businessBean.getShopInfo().getHui_desc());
            holder.commodity_Sold_tv.setVisibility(View.GONE);
            holder.distance_tv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(businessBean.getShopInfo().getJian_desc())) {
                holder.manjian_iv.setVisibility(View.VISIBLE);
                holder.manjian_iv.setImageResource(R.mipmap.icon_tuangou);
            } else {
                holder.manjian_iv.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(businessBean.getShopInfo().getJian_desc())) {
                holder.manjian_iv.setVisibility(View.VISIBLE);
                // Other shop types with a non-empty jian_desc show a solid ColorDrawable in the
                // same ImageView instead of the group-buy icon.
                holder.manjian_iv.setImageDrawable(new ColorDrawable(0xFF43A047));
            } else {
                holder.manjian_iv.setVisibility(View.GONE);
            }
            // Amounts in yuan, e.g. money_qisong_yuan "20" gives "20起送". A raw delivery fee of "0"
            // shows as free delivery, otherwise e.g. "5" yuan gives "5配送".
            holder.commodity_Price_tv.setText(businessBean.getShopInfo().getMoney_qisong_yuan() + "起送");
            holder.commodity_Sold_tv.setVisibility(View.VISIBLE);
            holder.distance_tv.setVisibility(View.VISIBLE);
            if (businessBean.getShopInfo().getMoeny_peisong().equals("0")) {
                holder.commodity_Sold_tv.setText("免配送费");
            } else {
                holder.commodity_Sold_tv.setText(businessBean.getShopInfo().getMoeny_peisong_yuan() + "配送");
            }
            // Distance is shown as given with a meter suffix, e.g. "350" gives "350米". Monthly
            // sales likewise, e.g. 12 gives "月售12单".
            holder.distance_tv.setText(businessBean.getShopInfo().getDistance() + "米");
        }
        holder.business_sold_tv.setText("月售" + businessBean.getShopInfo().getNum_sale() + "单");
        // The discount icon depends only on hui_desc, whatever the shop type.
        if (!TextUtils.isEmpty(businessBean.getShopInfo().getHui_desc())) {
            holder.youhui_iv.setVisibility(View.VISIBLE);
        } else {
            holder.youhui_iv.setVisibility(View.GONE);
        }
        // Tapping delete_rl opens Merchant_StoreActivity with this shop's id, started from the
        // row's context.
        holder.delete_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent( holder.itemView.getContext(),Merchant_StoreActivity.class);
                intent.putExtra("shop_id",businessBean.getShopInfo().getShop_id());
                holder.itemView.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected void displayImage(int rounded, String uri, ImageView view, int def) {
        // Every call here passes 0, so no rounded displayer is added. A positive value would set
        // RoundedBitmapDisplayer with that corner radius in pixels on the shared builder.
        if (rounded > 0) {
            builder.displayer(new RoundedBitmapDisplayer(rounded));
        }
        builder.showImageForEmptyUri(def);// 设置图片Uri为空或是错误的时候显示的图片
        builder.showImageOnFail(def);// 设置图片加载或解码过程中发生错误显示的图片
        builder.showImageOnLoading(def);// 设置图片在下载期间显示的图片
        ImageHelper.getInstance().displayImage(uri, view, builder.build());
    }
}
