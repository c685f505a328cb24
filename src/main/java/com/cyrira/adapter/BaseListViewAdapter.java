package com.cyrira.adapter;

import android.widget.BaseAdapter;

/**
 * Common parent of the ListView adapters (My_OrderAdapter, Order_DetailsAdapter); each subclass
 * supplies getCount, getItem, getItemId and getView itself.
 */
public abstract class BaseListViewAdapter extends BaseAdapter {
}
