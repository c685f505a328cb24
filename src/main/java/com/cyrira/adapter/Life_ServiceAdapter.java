/*
 * ListView adapter that shows each BusinessBean's name with a rating bar, reusing row views
 * through a holder kept in the view's tag.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrira.R;
import com.cyrira.component.bean.BusinessBean;
import com.cyrira.utils.RatingBar;

import java.util.List;

public class Life_ServiceAdapter extends BaseAdapter {

	private Context context;
	private List<BusinessBean> businessBean;
	
	public Life_ServiceAdapter(Context context,List<BusinessBean> businessBean) {
		super();
		this.context = context;
		this.businessBean = businessBean;
	}

	@Override
	public int getCount() {
		return businessBean.size();
	}

	@Override
	public Object getItem(int position) {
		return businessBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the item id, so an item's id changes when entries before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold holder = null;
		// Only new rows are inflated and looked up; a recycled convertView already carries its
		// ViewHold in the tag set below.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.life_service_item, null);
			holder = new ViewHold();
			holder.business_name_tv = (TextView) convertView.findViewById(R.id.business_name_tv);
			holder.quality_rating_bar = (RatingBar) convertView.findViewById(R.id.quality_rating_bar);
			convertView.setTag(holder);
		} else {
			holder = (ViewHold) convertView.getTag();
		}
		holder.business_name_tv.setText(businessBean.get(position).getBusinessname());
		// Every row shows five stars; the bean is not read for the rating.
		holder.quality_rating_bar.setStar(5f);
		return convertView;
	}

	/**
	 * Caches both child views so findViewById runs once per inflated row.
	 */
	private static class ViewHold {
		private TextView business_name_tv;
		private RatingBar quality_rating_bar;
	}
}
