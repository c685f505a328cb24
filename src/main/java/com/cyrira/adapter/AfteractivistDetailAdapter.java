/*
 * RecyclerView adapter that shows one row per OrderInfoSubBean from the list given to the
 * constructor, inflating afteractivist_detail_item and filling the holder from each entry's
 * product info. Each bind first takes a display builder from ImageHelper. displayImage then adds
 * the placeholder and error images to that builder and starts the load. The row count follows the
 * list's current size, so the list must not be null.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privoto.library.utils.ImageHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.cyrira.R;
import com.cyrira.component.bean.OrderInfoSubBean;
import com.cyrira.component.holder.AfterActivistDetailListHolder;

import java.util.List;

public class AfteractivistDetailAdapter extends RecyclerView.Adapter<AfterActivistDetailListHolder> {

    /**
     * Read by position on every bind and by getItemCount; the adapter keeps the caller's
     * reference.
     */
    List<OrderInfoSubBean> info;
    Context context;
    protected DisplayImageOptions.Builder builder;

    public AfteractivistDetailAdapter(Context context, List<OrderInfoSubBean> info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public AfterActivistDetailListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.afteractivist_detail_item, parent, false);
        return new AfterActivistDetailListHolder(view);
    }

    @Override
    public void onBindViewHolder(AfterActivistDetailListHolder holder, int position) {
        // Must be set before displayImage runs, since that method configures and builds this
        // builder.
        builder = ImageHelper.getInstance().getDisplayBuilder();
        // When the product image URL is null or empty, no image load is started for this row.
        if (!TextUtils.isEmpty(info.get(position).getProductInfo().getProduct_image_url()))
            displayImage(0, info.get(position).getProductInfo().getProduct_image_url(), holder.activst_iv, R.mipmap.icon_error);
        holder.mission_name_tv.setText(info.get(position).getProductInfo().getProduct_name());
        holder.mission_double_tv.setText(info.get(position).getProductInfo().getProduct_key_words());
        // Prefixes the yuan price with a label, e.g. a price of 12.5 shows as 商品价格：￥12.5.
        holder.mission_money_text.setText("商品价格：￥" + info.get(position).getProductInfo().getProduct_price_yuan());
        // Quantity with an X prefix, e.g. a count of 3 shows as X3.
        holder.mission_x_text.setText("X" + info.get(position).getProduct_num());

    }


    @Override
    public int getItemCount() {
        return info.size();
    }

    /**
     * A roundPx of 0 or less keeps the default displayer. One resource id is used for the
     * empty-URI, failure and loading images. builder must be set before this is called.
     */
    protected void displayImage(int roundPx, String uri, ImageView imageView, int backgroundColorId) {
        // onBindViewHolder passes 0, so this branch is skipped for rows bound by this adapter.
        if (roundPx > 0)
            builder.displayer(new RoundedBitmapDisplayer(roundPx));
        builder.showImageForEmptyUri(backgroundColorId);
        builder.showImageOnFail(backgroundColorId);
        builder.showImageOnLoading(backgroundColorId);
        ImageHelper.getInstance().displayImage(uri, imageView, builder.build());
    }

}
