/*
 * Lists user evaluations, filling each row's avatar, nickname, comment, time and star rating from
 * a WorkPingjiaBean in the inherited item store. The avatar loads through the inherited
 * displayImage, with icon_error as the fallback image.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.cyrira.R;
import com.cyrira.component.bean.WorkPingjiaBean;
import com.cyrira.utils.RatingBar;
import com.cyrira.utils.view.CircleImageView;

public class WorkPingjiaAdapter extends SimpleBaseRecycleViewAdapter<WorkPingjiaAdapter.ItemViewHolder>{

    public WorkPingjiaAdapter(Context context) {
        super(context);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_pingjia, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Items must be non-null WorkPingjiaBean instances, because the cast and the getters run
        // unchecked.
        WorkPingjiaBean workBean = (WorkPingjiaBean) getItem(position);
        displayImage(0, workBean.getHead_image_url(),holder.civ,R.mipmap.icon_error);
        holder.username.setText(workBean.getNick_name());
        holder.comment_tv.setText(workBean.getContent());
        holder.time.setText(workBean.getCreate_time());
        // level_star must be a numeric string, so "4.5" becomes 4.5f. A null value throws
        // NullPointerException, and non-numeric text throws NumberFormatException.
        holder.quality_rating_bar.setStar((float) Double.parseDouble(workBean.getLevel_star()));
    }

    /**
     * Looks up the five child views once per created row. The name view's id is user_name and the
     * time view's id is time_tv.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final RatingBar quality_rating_bar;// 星级
        private final CircleImageView civ;// 用户头像
        private final TextView username;// 用户名
        private final TextView comment_tv;// 评论内容
        private final TextView time;// 评论时间

        public ItemViewHolder(View itemView) {
            super(itemView);
            quality_rating_bar = (RatingBar) itemView.findViewById(R.id.quality_rating_bar);
            civ = (CircleImageView) itemView.findViewById(R.id.civ);
            username = (TextView) itemView.findViewById(R.id.user_name);
            comment_tv = (TextView) itemView.findViewById(R.id.comment_tv);
            time = (TextView) itemView.findViewById(R.id.time_tv);
        }
    }

}
