/*
 * Binds CommentInfoListBean reviews into item_user_pingjia rows, each showing the reviewer's
 * avatar, name, text, time and star rating. ItemViewHolder looks up its five views once per
 * inflated row, and binding only sets their contents.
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
import com.cyrira.component.bean.CommentInfoListBean;
import com.cyrira.utils.RatingBar;
import com.cyrira.utils.view.CircleImageView;

public class OrderCommentAdapter extends SimpleBaseRecycleViewAdapter<OrderCommentAdapter.ItemViewHolder> {
    public OrderCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the adapter's.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_user_pingjia, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CommentInfoListBean commentBean = (CommentInfoListBean) getItem(position);
        displayImage(0, commentBean.getUserInfo().getHead_image_url(), holder.civ, R.mipmap.icon_error);
        // An anonymity of 0 blanks the name, and any other value shows the reviewer's nickname;
        // the avatar is loaded in both cases, so getUserInfo must not be null.
        if (commentBean.getAnonymity() == 0) {
            holder.username.setText("");
        } else {
            holder.username.setText(commentBean.getUserInfo().getNick_name());
        }
        holder.comment_tv.setText(commentBean.getContent());
        // create_time and level_star are both turned into text through toString, so neither may be
        // null.
        holder.time.setText(commentBean.getCreate_time().toString());
        // Example: a level_star of "4.5" parses to 4.5 and becomes the float 4.5f; text that is
        // not a number throws NumberFormatException.
        holder.quality_rating_bar.setStar((float) Double.parseDouble(commentBean.getLevel_star().toString()));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final RatingBar quality_rating_bar;    //星级
        private final CircleImageView civ;  //头像
        private final TextView username;       //用户名
        private final TextView comment_tv;     //内容
        private final TextView time;           //时间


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
