/*
 * Keeps the views of one address row, which are two images and the name, phone and city texts.
 * ButterKnife.bind in the constructor fills them from itemView by id, so callers can use them
 * right after construction.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

/*
 * @class describe 地址的ViewHolder
 */

public class Common_AddressHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.default_address_iv)
    public ImageView default_address_iv;
    @BindView(R.id.edit_address_iv)
    public ImageView edit_address_iv;
    @BindView(R.id.common_address_name)
    public TextView common_address_name;
    @BindView(R.id.common_address_phone)
    public TextView common_address_phone;
    @BindView(R.id.common_address_city)
    public TextView common_address_city;

    public Common_AddressHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
