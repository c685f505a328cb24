/*
 * Lists account ledger entries in a RecyclerView, binding each AccountBeanDetailListBean in the
 * given list to a row with its remark, operation flag and amount, type label and creation time.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privoto.library.utils.ImageHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.cyrira.R;
import com.cyrira.component.bean.AccountBeanDetailListBean;
import com.cyrira.component.holder.AccountHolder;

import java.util.List;

public class MyAccountDetails_ListAdapter extends RecyclerView.Adapter<AccountHolder> {

    Context context;
    List<AccountBeanDetailListBean> bean;
    protected DisplayImageOptions.Builder builder;

    /**
     * Keeps the caller's list reference, so later changes to that list show once the adapter is
     * notified.
     */
    public MyAccountDetails_ListAdapter(Context context, List<AccountBeanDetailListBean> bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.account_item, parent, false);
        return new AccountHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountHolder holder, int position) {
        holder.account_name_tv.setText(bean.get(position).getRemark());
        // The operation flag and the yuan amount are joined with no separator, so a flag "+" with
        // amount "12.50" shows "+12.50".
        holder.account_num_tv.setText(bean.get(position).getOper_flag()+bean.get(position).getAmount_yuan());
        // Bill type "1" shows 现金 (cash), and any other non-null type shows 提现 (withdrawal).
        if(bean.get(position).getBill_type().equals("1")){
            holder.account_type_tv.setText("现金");
        }else{
            holder.account_type_tv.setText("提现");
        }
        holder.account_time_tv.setText(bean.get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Configures the shared builder before each load. A positive rounded value installs a rounded
     * displayer with that radius, which then stays on the builder for later calls. resId serves as
     * the image for an empty URL, a failed load and loading alike.
     */
    protected void displayImage(int rounded, String imageUrl, ImageView imageView, int resId) {
        if (rounded > 0) {
            builder.displayer(new RoundedBitmapDisplayer(rounded));
        }
        builder.showImageForEmptyUri(resId);
        builder.showImageOnFail(resId);
        builder.showImageOnLoading(resId);

        ImageHelper.getInstance().displayImage(imageUrl, imageView, builder.build());
    }
}
