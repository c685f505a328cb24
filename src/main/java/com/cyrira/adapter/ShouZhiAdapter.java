/*
 * Binds each ShouZhiBean from the inherited item store into a row showing its remark, operation
 * flag, creation time and yuan amount.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.cyrira.R;
import com.cyrira.component.bean.ShouZhiBean;
import com.cyrira.component.holder.ShouZhiHolder;

public class ShouZhiAdapter extends SimpleBaseRecycleViewAdapter<ShouZhiHolder>{

	public ShouZhiAdapter(Context context){
		super(context);
	}


	@Override
	public ShouZhiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_shouzhi, parent, false);
		// Clicks on the whole row go to this adapter, which is the listener through its base
		// class.
		view.setOnClickListener(this);
		return new ShouZhiHolder(view);
	}

	@Override
	public void onBindViewHolder(ShouZhiHolder holder, int position) {
		// The base class's binding runs before the row fields are filled.
		super.onBindViewHolder(holder, position);
		ShouZhiBean shouZhiBean = (ShouZhiBean) getItem(position);
		// A null item leaves the row's text as it was.
		if (shouZhiBean != null){
			holder.remark_tv.setText(shouZhiBean.getRemark());
			holder.oper_flag_tv.setText(shouZhiBean.getOper_flag());
			holder.create_time_tv.setText(shouZhiBean.getCreate_time());
			holder.amount_yuan_tv.setText(shouZhiBean.getAmount_yuan());
		}
	}

}
