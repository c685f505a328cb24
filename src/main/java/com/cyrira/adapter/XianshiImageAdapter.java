/*
 * Shows images from URL strings with one edit mode shared by all rows. A long press toggles the
 * delete icons, a tap leaves edit mode, and a delete icon removes that URL from the caller's list.
 * After each removal it posts an EventBus event chosen by type and the new count, then rebinds
 * every row. Images load through ImageHelper, with a builder fetched again on every bind.
 */
package com.cyrira.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privoto.library.utils.ImageHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.cyrira.R;
import com.cyrira.component.bean.TextBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XianshiImageAdapter extends RecyclerView.Adapter<XianshiImageAdapter.ItemViewHolder> {

    /**
     * Shared by all rows. Every change is followed by notifyDataSetChanged, so each row rebinds
     * and shows or hides its delete icon.
     */
    boolean isEditStatu = false;
    List<String> urls;
    /**
     * Fetched again in onBindViewHolder just before displayImage, so displayImage always has a
     * non-null builder. Any displayer set by an earlier bind is dropped.
     */
    protected DisplayImageOptions.Builder builder;
    int type; // 决定删除图片后发送的事件


    public XianshiImageAdapter(int type,List<String> urls) {
        this.type = type;
        this.urls = urls;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_xianshiimage, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        builder = ImageHelper.getInstance().getDisplayBuilder();
        // The sr_window_background colour is the placeholder while loading, on failure and for an
        // empty URL.
        displayImage(0,urls.get(position), holder.iv,R.color.sr_window_background);
        if (isEditStatu) {
            holder.iv_clear.setVisibility(View.VISIBLE);
            holder.iv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEditStatu = false;
                    // Removes from the caller's list using the position captured at bind time. The
                    // full rebind below gives every listener its current position.
                    urls.remove(position);
                    // Type 1 traced: 2 URLs leave 1 and post TextBean(1), while 3 leaving 2, or 1
                    // leaving 0, post TextBean(2). Other types post the Integer 1 rather than a
                    // TextBean when fewer than 3 remain, so only subscribers that take an Integer
                    // receive it.
                    if (type == 1) {
                        if (urls.size() == 1) {
                            EventBus.getDefault().post(new TextBean(1));
                        } else {
                            EventBus.getDefault().post(new TextBean(2));
                        }
                    } else {
                        if (urls.size() < 3) {
                            EventBus.getDefault().post(1);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.iv_clear.setVisibility(View.GONE);
        }
        // A tap only ends edit mode and does nothing outside it.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditStatu) {
                    isEditStatu = false;
                    notifyDataSetChanged();
                }
            }
        });
        holder.iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the tap listener does not run for the
                // same gesture.
                isEditStatu = !isEditStatu;
                notifyDataSetChanged();
                return true;
            }
        });
    }

    protected void displayImage(int rounded,String uri,ImageView imageView,int resId) {
        // Only a positive radius adds a rounded displayer. This adapter always passes 0, so none
        // is added.
        if (rounded > 0) {
            builder.displayer(new RoundedBitmapDisplayer(rounded));
        }
        builder.showImageForEmptyUri(resId);
        builder.showImageOnFail(resId);
        builder.showImageOnLoading(resId);
        ImageHelper.getInstance().displayImage(uri,imageView, builder.build());
    }


    @Override
    public int getItemCount() {
        // The list must be non-null.
        return urls.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv, iv_clear;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            iv_clear = (ImageView) itemView.findViewById(R.id.iv_clear);
        }
    }

}
