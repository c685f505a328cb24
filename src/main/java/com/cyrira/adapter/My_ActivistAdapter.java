/*
 * Binds after-sales refund records to rows. Each row shows the first sub-order's image, name,
 * keywords, unit price and count, the after-sales state as text, and the shop name. The record is
 * stored as the tag of both the details text and the whole row, so a click handler can read it
 * back with getTag.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.cyrira.R;
import com.cyrira.component.bean.AfterActivistBean;
import com.cyrira.component.bean.OrderInfoSubBean;
import com.cyrira.component.holder.AfterActivistHolder;

public class My_ActivistAdapter extends SimpleBaseRecycleViewAdapter<AfterActivistHolder> {
    public My_ActivistAdapter(Context context) {
        super(context);
    }

    @Override
    public AfterActivistHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_activist_item, viewGroup, false);
        view.setOnClickListener(this);
        return new AfterActivistHolder(view);
    }

    @Override
    public void onBindViewHolder(AfterActivistHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AfterActivistBean afterActivistBean = (AfterActivistBean) getItem(position);
        // OrderInfo and a non-empty sub-order list are required, and an empty list throws
        // IndexOutOfBoundsException. Only sub-order 0 is read, for all five fields.
        displayImage(0, afterActivistBean.getOrderInfo().getOrderInfoSub().get(0).getProductInfo().getProduct_image_url(),holder.activst_iv, R.mipmap.icon_error);
        holder.mission_name_tv.setText(afterActivistBean.getOrderInfo().getOrderInfoSub().get(0).getProductInfo().getProduct_name());
        holder.mission_double_tv.setText(afterActivistBean.getOrderInfo().getOrderInfoSub().get(0).getProductInfo().getProduct_key_words());
        // The amount is the first sub-order's price in yuan, not an order total, e.g. "12.5" gives
        // "退款金额：￥12.5".
        holder.mission_money_text.setText("退款金额：￥"+afterActivistBean.getOrderInfo().getOrderInfoSub().get(0).getProduct_price_yuan());
        holder.mission_x_text.setText("X"+afterActivistBean.getOrderInfo().getOrderInfoSub().get(0).getProduct_num());
        // State "0" is pending, "1" refunded, "2" refund failed and "98" processing. Any other
        // state sets no text, leaving whatever the recycled view already shows.
        if(afterActivistBean.getOrderAfterSales().getState().equals("0")){
            holder.mission_no_yer_text.setText("待处理");
        }else if(afterActivistBean.getOrderAfterSales().getState().equals("1")){
            holder.mission_no_yer_text.setText("已退款");
        }else if(afterActivistBean.getOrderAfterSales().getState().equals("2")){
            holder.mission_no_yer_text.setText("退款失败");
        }else if(afterActivistBean.getOrderAfterSales().getState().equals("98")){
            holder.mission_no_yer_text.setText("处理中");
        }
        holder.mission_shangping_text.setText(afterActivistBean.getShop_name());
        holder.mission_details_text.setTag(getItem(position));
        holder.itemView.setTag(getItem(position));
    }
}
