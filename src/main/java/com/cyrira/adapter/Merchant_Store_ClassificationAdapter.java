package com.cyrira.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrira.R;
import com.cyrira.component.bean.StoreDetailBean;

import java.util.List;

/**
 * Category menu on the left of the store page: one row per category name, the selected row
 * highlighted. The list is the activity's own, refilled on every store reload.
 */
public class Merchant_Store_ClassificationAdapter extends BaseAdapter {

    private Context context;
    private List<StoreDetailBean.DirOneListBean> dirOneListBeans;//商品的分类
    /**
     * Starts at 0, the category whose name the page header shows first.
     */
    private int selectItem = 0;

    public Merchant_Store_ClassificationAdapter(Context context, List<StoreDetailBean.DirOneListBean> dirOneListBeans) {
        this.context = context;
        this.dirOneListBeans = dirOneListBeans;
    }

    @Override
    public int getCount() {
        return dirOneListBeans != null ? dirOneListBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dirOneListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Marks the category at position; the rows change on the next notify.
     */
    public void setSelectItem(int position) {
        selectItem = position;
    }

    private static class ViewHold {
        private TextView classification_name_tv;     //分类名字
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_merchant_store_classification_item, null);
            holder = new ViewHold();
            holder.classification_name_tv = (TextView) convertView.findViewById(R.id.classification_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        holder.classification_name_tv.setText(dirOneListBeans.get(position).getOne_dir_name());
        // The selected category sits on white with orange text, the others on the grey menu
        // background.
        if (position == selectItem) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.classification_name_tv.setTextColor(context.getResources().getColor(R.color.text_org));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.sr_window_background));
            holder.classification_name_tv.setTextColor(context.getResources().getColor(R.color.yiji_black));
        }
        return convertView;
    }
}
