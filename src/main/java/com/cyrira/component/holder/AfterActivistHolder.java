/*
 * Row holder that exposes the same ImageView and four TextViews as AfterActivistDetailListHolder,
 * plus three more TextViews. ButterKnife binds all eight from itemView in the constructor.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

public class AfterActivistHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.activst_iv)
    public ImageView activst_iv;
    @BindView(R.id.mission_name_tv)
    public TextView mission_name_tv;
    @BindView(R.id.mission_double_tv)
    public TextView mission_double_tv;
    @BindView(R.id.mission_money_text)
    public TextView mission_money_text;
    @BindView(R.id.mission_x_text)
    public TextView mission_x_text;
    /**
     * These three ids are not in AfterActivistDetailListHolder, so a layout used with this holder
     * must contain them as well as the shared five.
     */
    @BindView(R.id.mission_no_yer_text)
    public TextView mission_no_yer_text;
    @BindView(R.id.mission_shangping_text)
    public TextView mission_shangping_text;
    @BindView(R.id.mission_details_text)
    public TextView mission_details_text;
    public AfterActivistHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
