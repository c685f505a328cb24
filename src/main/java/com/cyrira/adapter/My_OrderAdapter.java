/*
 * Feeds a ListView with Mission_HallBean items and shows only each mission's name in a
 * my_order_item row; getItemId returns the position, so an item's id changes when the list order
 * does.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrira.R;
import com.cyrira.component.bean.Mission_HallBean;

import java.util.List;

public class My_OrderAdapter extends BaseListViewAdapter {
    private Context context;
    private List<Mission_HallBean> mission_HallBean;

    public My_OrderAdapter(Context context, List<Mission_HallBean> mission_HallBean) {
        this.context = context;
        this.mission_HallBean = mission_HallBean;
    }

    @Override
    public int getCount() {
        // The list given to the constructor is read directly, so it must not be null.
        return mission_HallBean.size();
    }

    @Override
    public Object getItem(int position) {
        return mission_HallBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold=null;
        // A row is inflated and its TextView looked up only when no recycled view is offered; the
        // holder kept in the tag lets a reused row skip findViewById.
        if(convertView==null){
            convertView=View.inflate(context, R.layout.my_order_item,null);
           viewHold=new ViewHold();
            viewHold.mission_name_tv = (TextView) convertView.findViewById(R.id.mission_name_tv);

            convertView.setTag(viewHold);
        }else{
            viewHold= (ViewHold) convertView.getTag();
        }
        viewHold.mission_name_tv.setText(mission_HallBean.get(position).getMissionname());
        return convertView;
    }

    /**
     * 绑定对象
     */
    private static class ViewHold{
        private TextView mission_name_tv;
    }
}
