/*
 * Row holder for a list item that exposes twelve views: images, text fields, a container and a
 * RatingBar from com.cyrira.utils. ButterKnife fills all of them from itemView in the constructor.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;
import com.cyrira.utils.RatingBar;

public class AttentionHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.delete_rl)
    public RelativeLayout delete_rl;
    @BindView(R.id.business_iv)
    public ImageView business_iv;
    @BindView(R.id.business_type_tv)
    public TextView business_type_tv;
    @BindView(R.id.business_name_tv)
    public TextView business_name_tv;
    /**
     * This RatingBar is the class in com.cyrira.utils, so the view with this id in the layout must
     * be of that type.
     */
    @BindView(R.id.quality_rating_bar)
    public RatingBar quality_rating_bar;
    @BindView(R.id.business_sold_tv)
    public TextView business_sold_tv;
    @BindView(R.id.commodity_Price_tv)
    public TextView commodity_Price_tv;
    @BindView(R.id.commodity_Sold_tv)
    public TextView commodity_Sold_tv;
    @BindView(R.id.manjian_iv)
    public ImageView manjian_iv;
    @BindView(R.id.youhui_iv)
    public ImageView youhui_iv;
    @BindView(R.id.distance_tv)
    public TextView distance_tv;
    /**
     * Delete_tv and delete_rl are separate ids that differ in case and kind; this field is a
     * TextView, while delete_rl is a RelativeLayout.
     */
    @BindView(R.id.Delete_tv)
    public TextView Delete_tv;
    public AttentionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
