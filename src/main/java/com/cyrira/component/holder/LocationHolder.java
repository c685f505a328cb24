/*
 * Keeps the two text views of one location row. ButterKnife.bind in the constructor fills them
 * from itemView by their ids.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

public class LocationHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.xiaoqu_name)
    public TextView xiaoqu_name;
    @BindView(R.id.address_city)
    public TextView address_city;

    public LocationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
