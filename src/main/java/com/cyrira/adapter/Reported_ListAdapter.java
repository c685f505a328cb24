/*
 * Lists people who signed up for a task, showing avatar, nickname, sign-up time and sign-up text.
 * pinglunType and fabu_type are fixed at construction and decide for each row whether the evaluate
 * button appears. Tapping that button opens PingjiaActivity for the row's sign-up. Avatars load
 * through ImageHelper with a display builder fetched in onCreateViewHolder, so binding depends on
 * a holder having been created first.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privoto.library.utils.ImageHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.cyrira.R;
import com.cyrira.component.bean.TaskGrabListBean;
import com.cyrira.component.holder.ReportedHolder;
import com.cyrira.ui.activity.PingjiaActivity;

import java.util.List;

public class Reported_ListAdapter extends
		RecyclerView.Adapter<ReportedHolder> {
	Context context;
	List<TaskGrabListBean> taskGrabListBean;
	int pinglunType;
	boolean fabu_type;

	/**
	 * One mutable options builder shared by all rows. Each displayImage call overwrites its
	 * placeholder settings before building options.
	 */
	protected DisplayImageOptions.Builder builder;
	public Reported_ListAdapter(Context context,List<TaskGrabListBean> taskGrabListBean,int pinglunType,boolean fabu_type) {
		this.context = context;
		this.taskGrabListBean = taskGrabListBean;
		this.pinglunType=pinglunType;
		this.fabu_type = fabu_type;
	}

	@Override
	public ReportedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.reported_list_item, parent, false);
		// Fetched again on each holder creation. onBindViewHolder relies on this having run so
		// that builder is non-null.
		builder = ImageHelper.getInstance().getDisplayBuilder();
		return new ReportedHolder(view);
	}

	@Override
	public void onBindViewHolder(final ReportedHolder holder, final int position) {
		// Passing 0 as the radius skips the rounded displayer. The default avatar shows while
		// loading, on failure and for an empty URL.
		displayImage(0,taskGrabListBean.get(position).getHead_image_url(), holder.user_iv,R.mipmap.m_touxiang_icon);  // 用户头像
		holder.reported_username_tv.setText(taskGrabListBean.get(position).getNick_name()); // 用户名
		holder.baoming_time_tv.setText(taskGrabListBean.get(position).getCreate_time()); // 报名时间
		holder.tv_comment.setText(taskGrabListBean.get(position).getSign_up());
		// 仅类型1和4且fabu_type为true时显示评价按钮
		if (pinglunType==0){
			holder.pinglun_tv.setVisibility(View.GONE);
		}else if (pinglunType==1){
			if (fabu_type){
				holder.pinglun_tv.setVisibility(View.VISIBLE);
				pingjia(holder,taskGrabListBean.get(position));
			}else {
				holder.pinglun_tv.setVisibility(View.GONE);
			}
		}else if (pinglunType==2) {
			holder.pinglun_tv.setVisibility(View.GONE);
		}else if (pinglunType==3) {
			holder.pinglun_tv.setVisibility(View.GONE);
		}else if (pinglunType==4){

			if (fabu_type){
				holder.pinglun_tv.setVisibility(View.VISIBLE);
				pingjia(holder,taskGrabListBean.get(position));
			}else{
				holder.pinglun_tv.setVisibility(View.GONE);
			}
        }else {
			holder.pinglun_tv.setVisibility(View.GONE);
		}
	}


	/**
	 * Sets a new listener on each bind, replacing the old one, so a recycled holder opens the bean
	 * it currently shows. A null task grab id makes the tap do nothing. Otherwise the activity
	 * gets type "2", the grab id as sub_order_id and the avatar URL as image.
	 */
	public void  pingjia(final ReportedHolder holder, final TaskGrabListBean   bean){
			holder.pinglun_tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (bean.getTask_grab_id() != null) {
						Intent intent = new Intent(holder.itemView.getContext(), PingjiaActivity.class);
						intent.putExtra("type", "2");
						intent.putExtra("sub_order_id", bean.getTask_grab_id());
						intent.putExtra("image",bean.getHead_image_url());
						holder.itemView.getContext().startActivity(intent);

					}
				}
			});
	}




	@Override
	public int getItemCount() {
		// The list must be non-null.
		return taskGrabListBean.size();
	}

	protected void displayImage(int rounded,String uri,ImageView imageView,int resId) {
		if (rounded > 0) {
			// Only a positive radius adds a rounded displayer. Because the builder is shared, a
			// displayer once set stays for later calls that pass 0.
			builder.displayer(new RoundedBitmapDisplayer(rounded));
		}
		builder.showImageForEmptyUri(resId);
		builder.showImageOnFail(resId);
		builder.showImageOnLoading(resId);
		ImageHelper.getInstance().displayImage(uri,imageView, builder.build());
	}

}
