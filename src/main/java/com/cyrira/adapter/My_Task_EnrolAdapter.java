/*
 * Lists the tasks the user has signed up for, one UserTaskListBean per row, filling in text, an
 * image and benefit icons, and choosing the status label and action buttons from deal_flag. Flags
 * "0" and "5" show a cancel button whose confirm dialog posts a MyDeleteBean on the default
 * EventBus, leaving any request to whichever subscriber handles it. Flag "1" wires a listener that
 * opens PingjiaActivity for the task. Each bound row stores its bean as the tag of both itemView
 * and cancel_tv.
 */
package com.cyrira.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.privoto.library.utils.DialogUtil;
import com.cyrira.R;
import com.cyrira.component.bean.MyDeleteBean;
import com.cyrira.component.bean.UserTaskListBean;
import com.cyrira.component.holder.My_Task_enrolHolder;
import com.cyrira.ui.activity.PingjiaActivity;

import org.greenrobot.eventbus.EventBus;

public class My_Task_EnrolAdapter extends SimpleBaseRecycleViewAdapter<My_Task_enrolHolder> {

    public My_Task_EnrolAdapter(Context context) {
        super(context);
    }

    @Override
    public My_Task_enrolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_task_enrol_item, parent, false);
        // The adapter itself handles row clicks; binding later puts the row's bean in itemView's
        // tag.
        view.setOnClickListener(this);
        return new My_Task_enrolHolder(view);
    }

    @Override
    public void onBindViewHolder(final My_Task_enrolHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final UserTaskListBean bean = (UserTaskListBean) getItem(position);
        displayImage(0, bean.getTask_title_image(), holder.mission_hall_iv, R.mipmap.m_touxiang_icon);
        holder.mission_hall_name_tv.setText(bean.getNick_name());
        holder.mission_name_tv.setText(bean.getTask_name());
        holder.city_fabu_tv.setText(bean.getWork_address());
        // Example: a remaining count of 3 gives "剩余3人".
        holder.shengyu_tv.setText("剩余"+bean.getNum_people_remain()+"人");
        holder.jiezhi_time_tv.setText(bean.getTime_start_work() + "--" + bean.getTime_end_work());
        // Only the exact string "0" hides an icon; any other value, such as "1", shows it, and a
        // null flag would throw.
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
        // Example: a money_yuan of 150 shows "￥150/天".
        holder.tv_rmb.setText("￥"+bean.getMoney_yuan()+"/天");
        // A flag outside the seven cases changes nothing, so a recycled row would keep the
        // previous row's status text and button visibility. deal_flag must not be null, since a
        // switch on a null String throws.
        switch (bean.getDeal_flag()) {
            case "0":
                holder.cancel_tv.setVisibility(View.VISIBLE);
                holder.commont_tv.setVisibility(View.GONE);
                holder.enrollment_status_tv.setText("报名中");
                // Each such bind sets the cancel listener again with this bean, replacing the one
                // a recycled row held.
                quxiao(holder,bean);
                break;
            case "1":
                holder.cancel_tv.setVisibility(View.GONE);
                holder.commont_tv.setVisibility(View.GONE);
                holder.enrollment_status_tv.setText("已完成");
                pingjia(holder,bean);
                break;
            case "2":
                holder.cancel_tv.setVisibility(View.GONE);
                holder.commont_tv.setVisibility(View.GONE);
                holder.enrollment_status_tv.setText("任务失败");
                break;
            case "3":
                holder.cancel_tv.setVisibility(View.GONE);
                holder.commont_tv.setVisibility(View.GONE);
                holder.enrollment_status_tv.setText("退款中");
                break;
            case "4":
                holder.cancel_tv.setVisibility(View.GONE);
                holder.commont_tv.setVisibility(View.GONE);
                holder.enrollment_status_tv.setText("结束任务");
                break;
            case "5":
                holder.cancel_tv.setVisibility(View.VISIBLE);
                holder.commont_tv.setVisibility(View.GONE);
                holder.enrollment_status_tv.setText("报名截止");
                quxiao(holder,bean);
                break;
            case "98":
                holder.cancel_tv.setVisibility(View.GONE);
                holder.commont_tv.setVisibility(View.GONE);
                holder.enrollment_status_tv.setText("任务进行中");
                break;
        }
        // Both tags are refreshed on every bind, so a recycled view never carries the bean of the
        // row it showed before.
        holder.cancel_tv.setTag(getItem(position));
        holder.itemView.setTag(getItem(position));
    }



    /**
     * 评价
     */
    public void pingjia(My_Task_enrolHolder holder, final UserTaskListBean bean){

        // The rating screen opens only when the task id is not null. It gets type "2", the task id
        // as sub_order_id and the title image, and it is started from the row's context without an
        // Activity cast.
        holder.commont_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean.getTask_id()!=null){
                    Intent intent = new Intent(holder.itemView.getContext(), PingjiaActivity.class);
                    intent.putExtra("type","2");
                    intent.putExtra("sub_order_id",bean.getTask_id());
                    intent.putExtra("image",bean.getTask_title_image());
                    holder.itemView.getContext().startActivity(intent);
                }
            }
        });
    }



    /**
     * 取消报名
     */
    public  void quxiao(My_Task_enrolHolder holder, final UserTaskListBean bean){

        // Cancelling needs confirmation. The adapter makes no request itself; it only posts action
        // code 8 with the sign-up's task_grab_id and money on the default EventBus.
        holder.cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read when the button is pressed, from the bean captured by the last
                // bind that set this listener.
                final String task_grab_id = bean.getTask_grab_id();
                // The row's context is cast to Activity for DialogUtil, so the list must be shown
                // inside an Activity.
                new DialogUtil((Activity) holder.itemView.getContext()).showConfirmDialog("",
                        "是否要取消本次报名？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventBus.getDefault().post(new MyDeleteBean(8,task_grab_id,bean.getMoney_yuan()));
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining only closes the dialog; nothing is posted.
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

}
