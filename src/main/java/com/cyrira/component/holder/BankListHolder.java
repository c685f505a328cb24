/*
 * Row holder for a bank list item that exposes an ImageView, four TextViews and a LinearLayout.
 * ButterKnife fills them from itemView in the constructor.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

public class BankListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.bank_imag)
    public ImageView bank_imag;
    @BindView(R.id.bank_name)
    public TextView bank_name;
    @BindView(R.id.bank_no)
    public TextView bank_no;
    @BindView(R.id.bank_name_sub)
    public TextView bank_name_sub;
    /**
     * Bound as a LinearLayout, so the view with this id must be one; the holder exposes it as a
     * container view, not as text.
     */
    @BindView(R.id.tixian_ll)
    public LinearLayout tixian_ll;

    @BindView(R.id.shanchu_tv)
    public TextView shanchu_tv;  //删除
    @BindView(R.id.bianji_tv)
    public TextView bianji_tv;   //编辑

    public BankListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
