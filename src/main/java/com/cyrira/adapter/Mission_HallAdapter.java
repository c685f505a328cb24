/*
 * Fills each task card of a RecyclerView from a Live_TaskBean taken from the base adapter's items:
 * cover image, poster nickname, task name, remaining headcount, work hours, address, three benefit
 * badges and the per-person reward. Every inflated card sends its clicks to this adapter, and each
 * bind stores the bean in the card's tag.
 */
package com.cyrira.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.cyrira.R;
import com.cyrira.component.bean.Live_TaskBean;
import com.cyrira.component.holder.Mission_HallHolder;
import com.cyrira.utils.BaseUtils;

public class Mission_HallAdapter extends SimpleBaseRecycleViewAdapter<Mission_HallHolder> {


    public Mission_HallAdapter(Context context) {
        super(context);
    }

    @Override
    public Mission_HallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mission_hall_item, parent, false);
        view.setOnClickListener(this);
        return new Mission_HallHolder(view);
    }

    @Override
    public void onBindViewHolder(Mission_HallHolder holder, int position) {
        // The base class's bind runs first; getItem and displayImage also come from the base
        // class.
        super.onBindViewHolder(holder, position);
        Live_TaskBean bean = (Live_TaskBean) getItem(position);

        displayImage(0, bean.getTask_title_image(), holder.mission_hall_iv, R.color.transparent);
        holder.mission_username_iv.setText(bean.getNick_name());
        holder.mission_name_tv.setText(bean.getTask_name());
        // For 5 remaining people this shows "剩余5人".
        holder.shengyu_tv.setText("剩余" + bean.getNum_people_remain() + "人");
        holder.mission_hall_time_iv.setText(bean.getTime_start_work() + "-" + bean.getTime_end_work());
        holder.mission_hall_time_iv.setText(bean.getTime_start_work() + "-" + bean.getTime_end_work());
        holder.city_fabu_tv.setText(bean.getWork_address());
        // A benefit flag of exactly "0" hides its badge, any other text shows it, and a null flag
        // throws.
        if (bean.getBenefits1().equals("0")) {
            holder.rijie_iv.setVisibility(View.GONE);
        } else {
            holder.rijie_iv.setVisibility(View.VISIBLE);
        }
        if (bean.getBenefits2().equals("0")) {
            holder.baofan_iv.setVisibility(View.GONE);
        } else {
            holder.baofan_iv.setVisibility(View.VISIBLE);
        }
        if (bean.getBenefits3().equals("0")) {
            holder.xiaonei_iv.setVisibility(View.GONE);
        } else {
            holder.xiaonei_iv.setVisibility(View.VISIBLE);
        }
        // The amount is in cents, so "1250" shows ￥12.5/人 and "1200" shows ￥12/人. Non-numeric
        // text throws.
        holder.price_tv.setText("￥" + BaseUtils.subZeroAndDot(String.valueOf(Integer.valueOf(bean.getMoney_choujin()) / 100.0)) + "/人");

        // The bound bean is kept on the same view whose clicks go to this adapter, so a click
        // handler can read the row's task from the clicked view.
        holder.itemView.setTag(getItem(position));
    }
}
