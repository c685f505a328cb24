/*
 * RecyclerView adapter listing LocationBean entries by school name and address, with the base
 * adapter handling row clicks.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.cyrira.R;
import com.cyrira.component.bean.LocationBean;
import com.cyrira.component.holder.LocationHolder;

public class Location_ListAdapter extends SimpleBaseRecycleViewAdapter<LocationHolder> {

    public Location_ListAdapter(Context context) {
        super(context);
    }

    @Override
    public LocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.location_item, parent, false);
        // Clicks go to the base adapter's listener, and the view's tag, set on each bind,
        // identifies the tapped LocationBean.
        view.setOnClickListener(this);
        return new LocationHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LocationBean bean = (LocationBean) getItem(position);
        // The xiaoqu_name view receives the bean's school name.
        holder.xiaoqu_name.setText(bean.getSchool_name());
        holder.address_city.setText(bean.getAddress());
        holder.itemView.setTag(getItem(position));
    }
}
