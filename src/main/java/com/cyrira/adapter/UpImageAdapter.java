/*
 * Shows local Bitmaps in a RecyclerView with one edit mode shared by all rows. A long press on any
 * image toggles the delete icons, a tap on an image leaves edit mode, and a delete icon removes
 * that bitmap from the caller's list. After a removal it posts TextBean(3) on the default EventBus
 * when the count falls below a limit set by type, then rebinds every row.
 */
package com.cyrira.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrira.R;
import com.cyrira.component.bean.TextBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpImageAdapter extends RecyclerView.Adapter<UpImageAdapter.ItemViewHolder>  {

	/**
	 * One flag for the whole adapter, not per row. Each change is followed by
	 * notifyDataSetChanged, so all rows rebind with the new state.
	 */
	boolean isEditStatu = false;
	List<Bitmap> bitmaps;
	int type;// 为1时图片少于2张发送通知，否则少于3张时发送

	public UpImageAdapter(int type,List<Bitmap> bitmaps){
		this.bitmaps=bitmaps;
		this.type=type;
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_upimage, parent, false);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ItemViewHolder holder, final int position) {
		showImage(holder,position);
	}

	public void showImage(final ItemViewHolder holder, final int position){
		holder.iv.setImageBitmap(bitmaps.get(position));
		if(isEditStatu){
			holder.iv_clear.setVisibility(View.VISIBLE);
			holder.iv_clear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					isEditStatu=false;
					// Removes from the list passed in, so the owner's list shrinks too. The
					// position was captured at bind time, and the full rebind below refreshes it
					// for every listener.
					bitmaps.remove(position);
					// Example: type 1 with 2 bitmaps leaves 1, and 1 < 2 posts the event. Any
					// other type with 3 bitmaps leaves 2, and 2 < 3 posts as well.
					if (type==1){
						if (bitmaps.size()<2){
							EventBus.getDefault().post(new TextBean(3));
						}
					}else {
						if (bitmaps.size()<3){
							EventBus.getDefault().post(new TextBean(3));
						}
					}
					notifyDataSetChanged();
				}
			});
		}else{
			holder.iv_clear.setVisibility(View.GONE);
		}

		holder.iv.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if(isEditStatu){
					isEditStatu=false;
					notifyDataSetChanged();
				}
			}
		});
		holder.iv.setOnLongClickListener(new View.OnLongClickListener() {
			@Override public boolean onLongClick(View v) {
				isEditStatu=!isEditStatu;
				notifyDataSetChanged();
				// Returning true consumes the long press, so the tap listener does not also run
				// and undo the toggle.
				return true;
			}
		});
	}


	@Override
	public int getItemCount() {
		return bitmaps.size();
	}

	class ItemViewHolder extends RecyclerView.ViewHolder{
		ImageView iv,iv_clear;
		public ItemViewHolder(View itemView) {
			super(itemView);
			iv= (ImageView) itemView.findViewById(R.id.iv);
			iv_clear= (ImageView) itemView.findViewById(R.id.iv_clear);
		}
	}

}
