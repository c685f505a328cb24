/*
 * A ListView adapter that shows each Mission_HallBean's mission name, reusing rows through a
 * holder kept in the view's tag so the child view is looked up once per new row.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrira.R;
import com.cyrira.component.bean.Mission_HallBean;

import java.util.List;

public class Order_DetailsAdapter extends BaseListViewAdapter {
     private Context  context;
     private List<Mission_HallBean> mission_HallBean;
    public Order_DetailsAdapter(Context context, List<Mission_HallBean> mission_HallBean) {
        this.context = context;
        this.mission_HallBean = mission_HallBean;
    }
    @Override
    public int getCount() {
        // The list must be non-null, because size() is called on it directly.
        return mission_HallBean.size();
    }

    @Override
    public Object getItem(int position) {
        return mission_HallBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        // A new row stores its holder as the view's tag, and recycled rows read the holder back
        // from that tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.order_details_item, null);
            vh = new ViewHold();
            vh.mission_name_tv = (TextView) convertView.findViewById(R.id.mission_name_tv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHold) convertView.getTag();
        }
        // The name is set on both paths, so a reused row never keeps the previous item's text.
        vh.mission_name_tv.setText(mission_HallBean.get(position).getMissionname());
        return convertView;
    }

    private static class ViewHold {
        private TextView mission_name_tv;
    }
}
