/*
 * Shows order line items in a RecyclerView, each row with a product name, a yuan price, a quantity
 * and a circle-cropped product image loaded by Glide. Rows are inflated from order_details_item,
 * and their child views are looked up once in ItemViewHolder. The list given to the constructor is
 * kept by reference and read on every bind, so the caller's changes show once the adapter is
 * notified.
 */
package com.cyrira.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrira.R;
import com.cyrira.component.bean.MyOrderInfoSubBean;
import com.cyrira.utils.GlideCircleTransform;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ItemViewHolder>  {

	List<MyOrderInfoSubBean> myOrderInfoSubBeen;

	public OrderDetailsAdapter(List<MyOrderInfoSubBean> myOrderInfoSubBeen){
		this.myOrderInfoSubBeen = myOrderInfoSubBeen;
	}


	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_details_item,     parent, false);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ItemViewHolder holder, int position) {

		// A null list or an item without product info returns early and leaves the row's views as
		// they were.
		if (myOrderInfoSubBeen == null || myOrderInfoSubBeen.get(position).getProductInfo() == null)
			return;


		holder.jianzhiname_tv.setText(myOrderInfoSubBeen.get(position).getProductInfo().getProduct_name()); // 名称
		// The price gets the yuan sign as a prefix, so a price string "12.50" shows as "￥12.50". A
		// product_num of 3 shows as "X3".
		holder.money_tv.setText("￥" + myOrderInfoSubBeen.get(position).getProductInfo().getProduct_price_yuan()); // 价格
		holder.number_tv.setText("X" + myOrderInfoSubBeen.get(position).getProduct_num()); // 数量

		// The row's context is cast to Activity for Glide, so the RecyclerView must live inside an
		// Activity or this cast throws ClassCastException.
		Glide.with((Activity) holder.itemView.getContext())
				.load(myOrderInfoSubBeen.get(position).getProductInfo().getProduct_image_url())
				.fitCenter()
				.transform(new GlideCircleTransform(holder.itemView.getContext()))
				.into(holder.mission_hall_iv);
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows, matching the null check in onBindViewHolder.
		return myOrderInfoSubBeen == null ? 0 : myOrderInfoSubBeen.size();
	}

	class ItemViewHolder extends RecyclerView.ViewHolder {
		private final ImageView mission_hall_iv;  // 图片
		private final TextView jianzhiname_tv;  // 名称
		private final TextView people_tv;  // 人数
		private final TextView money_tv;  // 价格
		private final TextView number_tv;  // 数量

		public ItemViewHolder(View itemView) {
			super(itemView);
			mission_hall_iv = (ImageView) itemView.findViewById(R.id.mission_hall_iv);
			jianzhiname_tv = (TextView) itemView.findViewById(R.id.jianzhiname_tv);
			people_tv = (TextView) itemView.findViewById(R.id.people_tv);
			money_tv = (TextView) itemView.findViewById(R.id.money_tv);
			number_tv = (TextView) itemView.findViewById(R.id.number_tv);
		}
	}

}
