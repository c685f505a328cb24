/*
 * Keeps the avatar image and the name and comment texts of one comment row. ButterKnife.bind in
 * the constructor fills these fields from the item layout by id.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

/*
 * @class describe评论的holder
 */

public class CommentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    public ImageView iv_avatar;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    public CommentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
