/*
 * RecyclerView adapter for comments. Each row is inflated from item_comment and shows a
 * CommentInfoListBean's content with the nick name from its user info. The row count is the size
 * of the list passed in, read again on each call.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrira.R;
import com.cyrira.component.bean.CommentInfoListBean;
import com.cyrira.component.holder.CommentHolder;

import java.util.List;

public class GoodDetailAdapter extends RecyclerView.Adapter<CommentHolder> {


    Context context;
    List<CommentInfoListBean> commentInfoList;


    public GoodDetailAdapter(Context context, List<CommentInfoListBean> commentInfoList) {
        this.context = context;
        this.commentInfoList = commentInfoList;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        // Logs each bound comment's content at info level under the tag devuser.
        Log.i("devuser", "bean.getContent()" + commentInfoList.get(position).getContent());
        holder.tv_comment.setText(commentInfoList.get(position).getContent());
        // Each comment needs non-null user info to supply the nick name.
        holder.tv_name.setText(commentInfoList.get(position).getUserInfo().getNick_name());
    }

    @Override
    public int getItemCount() {
        return commentInfoList.size();
    }


}
