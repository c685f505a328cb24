/*
 * Row holder that exposes one ImageView and four TextViews of a list item; the constructor binds
 * them from itemView with ButterKnife, so the fields are filled before an adapter reads them.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

public class AfterActivistDetailListHolder extends RecyclerView.ViewHolder {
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
    public AfterActivistDetailListHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so a layout missing any of these five ids fails when
        // the holder is created, not later when the holder is used.
        ButterKnife.bind(this, itemView);
    }
}
