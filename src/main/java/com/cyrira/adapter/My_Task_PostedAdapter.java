/*
 * Lists the tasks the user has published, one MyTaskListBean per row, with the same fields as the
 * sign-up list; deal_flag picks the status label and which action buttons are shown. Each action
 * button opens a confirm dialog. On confirmation it posts a MyDeleteBean on the default EventBus
 * carrying an action code, the task id and money_yuan: 5 from jiezhi, 6 from jieshu and 7 from
 * chongkai. The adapter makes no request itself and does not change its rows after posting.
 */
package com.cyrira.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.privoto.library.utils.DialogUtil;
import com.cyrira.R;
import com.cyrira.component.bean.MyDeleteBean;
import com.cyrira.component.bean.MyTaskListBean;
import com.cyrira.component.holder.My_Task_PostedHolder;

import org.greenrobot.eventbus.EventBus;

public class My_Task_PostedAdapter extends SimpleBaseRecycleViewAdapter<My_Task_PostedHolder> {
    public My_Task_PostedAdapter(Context context) {
        super(context);
    }

    @Override
    public My_Task_PostedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_task_posted_item, parent, false);
        // Row clicks go to the adapter itself; binding later stores the row's bean in itemView's
        // tag.
        view.setOnClickListener(this);
        return new My_Task_PostedHolder(view);
    }

    @Override
    public void onBindViewHolder(final My_Task_PostedHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final MyTaskListBean bean = (MyTaskListBean) getItem(position);
        displayImage(0, bean.getTask_title_image(), holder.mission_hall_iv, R.mipmap.m_touxiang_icon);
        holder.mission_hall_name_tv.setText(bean.getNick_name());
        holder.mission_name_tv.setText(bean.getTask_name());
        holder.city_fabu_tv.setText(bean.getWork_address());
        holder.shengyu_tv.setText("剩余"+bean.getNum_people_remain()+"人");
        holder.jiezhi_time_tv.setText(bean.getTime_start_work() + "--" + bean.getTime_end_work());
        // Only the exact string "0" hides a benefit icon; any other value shows it, and a null
        // flag would throw.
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

        // Example: a money_yuan of 80 shows "￥80/天".
        holder.tv_rmb.setText("￥"+bean.getMoney_yuan()+"/天");
        // Each known flag sets all five action views and the status text. Any other flag leaves a
        // recycled row as it was, and a null flag throws.
        switch (bean.getDeal_flag()) {
            // Signing up: the task can be deleted or its sign-up closed, so del_task_tv and
            // jiezhi_task_tv both get new listeners bound to this bean.
            case "0":
                holder.del_task_tv.setVisibility(View.VISIBLE);
                holder.jiezhi_task_tv.setVisibility(View.VISIBLE);
                holder.again_task_tv.setVisibility(View.GONE);
                holder.msg_task_tv.setVisibility(View.GONE);
                holder.over_task_tv.setVisibility(View.GONE);
                holder.end_Task_tv.setText("报名中");
                jieshu(holder, bean,1);
                jiezhi(holder, bean);
                break;
            // Completed: deletion is the only action offered.
            case "1":
                holder.del_task_tv.setVisibility(View.VISIBLE);
                holder.jiezhi_task_tv.setVisibility(View.GONE);
                holder.again_task_tv.setVisibility(View.GONE);
                holder.msg_task_tv.setVisibility(View.GONE);
                holder.over_task_tv.setVisibility(View.GONE);
                holder.end_Task_tv.setText("已完成");
                jieshu(holder,bean,1);
                break;
            // Failed, refunding and ended rows (flags 2 to 4) offer no actions; their buttons are
            // hidden but keep whatever listeners an earlier bind set.
            case "2":
                holder.del_task_tv.setVisibility(View.GONE);
                holder.jiezhi_task_tv.setVisibility(View.GONE);
                holder.again_task_tv.setVisibility(View.GONE);
                holder.msg_task_tv.setVisibility(View.GONE);
                holder.over_task_tv.setVisibility(View.GONE);
                holder.end_Task_tv.setText("任务失败");
                break;
            case "3":
                holder.del_task_tv.setVisibility(View.GONE);
                holder.jiezhi_task_tv.setVisibility(View.GONE);
                holder.again_task_tv.setVisibility(View.GONE);
                holder.msg_task_tv.setVisibility(View.GONE);
                holder.over_task_tv.setVisibility(View.GONE);
                holder.end_Task_tv.setText("退款");
                break;
            case "4":
                holder.del_task_tv.setVisibility(View.GONE);
                holder.jiezhi_task_tv.setVisibility(View.GONE);
                holder.again_task_tv.setVisibility(View.GONE);
                holder.msg_task_tv.setVisibility(View.GONE);
                holder.over_task_tv.setVisibility(View.GONE);
                holder.end_Task_tv.setText("已结束");
                break;
            // Sign-up closed: the task can be deleted or reopened, and msg_task_tv is shown as
            // well.
            case "5":
                holder.del_task_tv.setVisibility(View.VISIBLE);
                holder.jiezhi_task_tv.setVisibility(View.GONE);
                holder.again_task_tv.setVisibility(View.VISIBLE);
                holder.msg_task_tv.setVisibility(View.VISIBLE);
                holder.over_task_tv.setVisibility(View.GONE);
                holder.end_Task_tv.setText("报名截止");
                jieshu(holder,bean,1);
                chongkai(holder,bean);
                break;
            // In progress: only over_task_tv is shown, and jieshu is called with 2 so that this
            // button, not del_task_tv, gets the end-task dialog.
            case "98":
                holder.del_task_tv.setVisibility(View.GONE);
                holder.jiezhi_task_tv.setVisibility(View.GONE);
                holder.again_task_tv.setVisibility(View.GONE);
                holder.msg_task_tv.setVisibility(View.GONE);
                holder.over_task_tv.setVisibility(View.VISIBLE);
                holder.end_Task_tv.setText("进行中");
                jieshu(holder,bean,2);
                break;
        }
        // The tag is refreshed on every bind, so a recycled view never carries the bean it showed
        // before.
        holder.itemView.setTag(getItem(position));
    }

    /**
     * 截止
     */
    public void jiezhi(My_Task_PostedHolder holder, final MyTaskListBean bean) {
        // Closing sign-up must be confirmed first; confirming posts action code 5 with the task id
        // and money_yuan.
        holder.jiezhi_task_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read on press, from the bean captured when this listener was last set.
                final String task_id = bean.getTask_id();
                // The row's context is cast to Activity for DialogUtil, so the list must be shown
                // inside an Activity.
                new DialogUtil((Activity) holder.itemView.getContext()).showConfirmDialog("",
                        "是否要要截止本次报名？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventBus.getDefault().post(new MyDeleteBean(5,task_id,bean.getMoney_yuan()));
                                dialog.dismiss();

                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining only closes the dialog and posts nothing.
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * 状态
     * 终止,删除任务
     */
    public void jieshu(My_Task_PostedHolder holder, MyTaskListBean bean, int x) {
        // x selects the button: 1 wires del_task_tv with a delete prompt, and any other value
        // wires over_task_tv with an end-task prompt. Example: flag "98" passes 2, while flags
        // "0", "1" and "5" pass 1.
        if (x == 1) {
            holder.del_task_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String task_id = bean.getTask_id();
                    new DialogUtil((Activity) holder.itemView.getContext()).showConfirmDialog("",
                            "是否要删除本次任务？",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming deletion posts action code 6.
                                    EventBus.getDefault().post(new MyDeleteBean(6, task_id, bean.getMoney_yuan()));
                                    dialog.dismiss();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }
            });
        } else {
            holder.over_task_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String task_id = bean.getTask_id();
                    new DialogUtil((Activity) holder.itemView.getContext()).showConfirmDialog("",
                            "是否要截止本次任务？",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Ending a running task posts the same code 6 as deletion;
                                    // only the prompt text differs between the two.
                                    EventBus.getDefault().post(new MyDeleteBean(6, task_id, bean.getMoney_yuan()));
                                    dialog.dismiss();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }
            });
        }
    }



    /**
     * 重开
     */
    public void chongkai(My_Task_PostedHolder holder, final MyTaskListBean bean) {
        // Reopening sign-up is wired only for flag "5"; confirming posts action code 7.
        holder.again_task_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on press, from the bean this listener captured at its last bind.
                final String task_id = bean.getTask_id();
                new DialogUtil((Activity) holder.itemView.getContext()).showConfirmDialog("",
                        "是否要重开本次报名？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventBus.getDefault().post(new MyDeleteBean(7, task_id, bean.getMoney_yuan()));
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }
}
