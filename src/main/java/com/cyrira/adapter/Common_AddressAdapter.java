/*
 * RecyclerView adapter for saved contact addresses: each row shows the name, mobile and address
 * from an AddressListBean and sets default_address_iv from other_flag. The row and its edit icon
 * both use the adapter as click listener and both carry the bean as a tag. One handler can
 * therefore tell which address was tapped and through which view.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.cyrira.R;
import com.cyrira.component.bean.AddressListBean;
import com.cyrira.component.holder.Common_AddressHolder;

public class Common_AddressAdapter extends SimpleBaseRecycleViewAdapter<Common_AddressHolder>{

	public Common_AddressAdapter(Context context) {
		super(context);
	}

	@Override
	public Common_AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.common_address_item,parent,false);
		view.setOnClickListener(this);
		return new Common_AddressHolder(view);
	}

	@Override
	public void onBindViewHolder(Common_AddressHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		AddressListBean bean = (AddressListBean) getItem(position);
		// Flag "0" hides the marker with INVISIBLE, which keeps its space in the layout; any other
		// value shows it.
		if(bean.getOther_flag().equals("0")){
			holder.default_address_iv.setVisibility(View.INVISIBLE);
		}else{
			holder.default_address_iv.setVisibility(View.VISIBLE);
		}
		holder.common_address_name.setText(bean.getContact_name());
		holder.common_address_phone.setText(bean.getContact_mobile());
		holder.common_address_city.setText(bean.getContact_address());
		holder.edit_address_iv.setTag(getItem(position));
		holder.edit_address_iv.setOnClickListener(this);
		holder.itemView.setTag(getItem(position));
	}
}
