/*
 * Binds each order in a RecyclerView to a row showing its first product, price and item count,
 * plus a set of action buttons chosen by the order's state_pay and state_deal. onBindViewHolder
 * picks the branch, sets the button labels, and calls the helper that attaches each button's
 * listener. delete, close and confirm ask for confirmation in a dialog and then post a
 * MyDeleteBean on the default EventBus with codes 1, 2 or 3. fukuan posts code 4 at once, and
 * pingjia and weiquan start activities directly. The close and confirm buttons are shared between
 * helpers, so each branch must call the helper that matches the label it sets.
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
import com.cyrira.component.bean.MyOrderInfoSubBean;
import com.cyrira.component.bean.OrderAllBean;
import com.cyrira.component.holder.MyOrderAllHolder;
import com.cyrira.ui.activity.Order_DetailsActivity;
import com.cyrira.ui.activity.PingjiaActivity;
import com.cyrira.ui.activity.WeiquangActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAllAdapter extends SimpleBaseRecycleViewAdapter<MyOrderAllHolder> {

    public MyOrderAllAdapter(Context context) {
        super(context);
    }

    @Override
    public MyOrderAllHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.my_order_item, viewGroup, false);
        // The adapter itself is the whole row's click listener, so row clicks go to the base
        // class's handling.
        view.setOnClickListener(this);
        return new MyOrderAllHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyOrderAllHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Holders are recycled, so the buttons are hidden and the row's listener dropped first, and
        // every branch below sets visibility, texts and click listeners for this order.
        OrderAllBean myOrderAllBean = (OrderAllBean) getItem(position);
        holder.mission_delete_tv.setVisibility(View.GONE);
        holder.mission_no_confirm_tv.setVisibility(View.GONE);
        holder.mission_close_tv.setVisibility(View.GONE);
        holder.mission_confirm_tv.setVisibility(View.GONE);
        holder.details_rl.setOnClickListener(null);
        // Only the first sub-order's product name and image are shown, however many sub-orders the
        // order has.
        if(myOrderAllBean.getOrderInfoSub()!=null && !myOrderAllBean.getOrderInfoSub().isEmpty() && myOrderAllBean.getOrderInfoSub().get(0)!=null){
            List<MyOrderInfoSubBean> bean=myOrderAllBean.getOrderInfoSub();
            for(int i=0;i<bean.size();i++){
                holder.mission_name_tv.setText(bean.get(0).getProductInfo().getProduct_name());
                holder.mission_content_tv.setText(bean.get(0).getProductInfo().getProduct_name());
                displayImage(0, bean.get(0).getProductInfo().getProduct_image_url(), holder.mission_hall_iv,R.mipmap.icon_error);
            }
        }
        // Both the price line and the summary show getMoney_yuan, e.g. 3 items gives
        // "共计3个商品 总计" followed by getMoney_yuan and "元".
        holder.mission_money_tv.setText("¥"+myOrderAllBean.getMoney_yuan());
        holder.mission_sun_tv.setText("共计"+myOrderAllBean.getProduct_num()+"个商品 总计"+myOrderAllBean.getMoney_yuan()+"元");
        holder.mission_money_x.setText("X"+myOrderAllBean.getProduct_num());
        // state_pay must be non-null. "0" is unpaid, "1" is paid and split further by state_deal,
        // "2" is closed and "3" is refund. Any other value leaves the buttons hidden.
        if(myOrderAllBean.getState_pay().equals("0")){
            holder.mission_delete_tv.setVisibility(View.VISIBLE);
            holder.mission_no_confirm_tv.setVisibility(View.VISIBLE);
            holder.mission_close_tv.setVisibility(View.VISIBLE);
            holder.mission_confirm_tv.setVisibility(View.VISIBLE);
            // Unpaid, failed, closed and refund statuses use yiji_black, while awaiting-shipment,
            // shipped and completed statuses use text_org, so each branch sets the color again for
            // recycled rows.
            holder.mission_no_confirm_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.yiji_black));
            holder.mission_no_confirm_tv.setText("待付款");
            holder.mission_close_tv.setText("关闭交易");
            holder.mission_confirm_tv.setText("立即付款");
            // Delete, close and pay actions. On the confirm button, fukuan replaces any listener
            // that confirm or pingjia left on a recycled holder.
            delete(holder,myOrderAllBean);
            close(holder,myOrderAllBean);
            fukuan(holder,myOrderAllBean);
            holder.details_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's context must be an Activity, or the cast below throws
                    // ClassCastException. Putting the bean as an extra compiles only because
                    // OrderAllBean is Serializable or Parcelable.
                    Intent intent=new Intent(holder.itemView.getContext(), Order_DetailsActivity.class);
                    intent.putExtra("bean",myOrderAllBean);
                    // The "i" extra tells Order_DetailsActivity which state to show: "0" unpaid,
                    // "4" awaiting or shipped, "5" failed or closed, "6" refunded, "1" completed.
                    intent.putExtra("i","0");
                    ((Activity)holder.itemView.getContext()).startActivity(intent);
                }
            });
        }else if(myOrderAllBean.getState_pay().equals("1")) {
            // Paid orders with a state_deal outside 0, 1, 2, 4 and 5 match no branch and show no
            // buttons.
            if(myOrderAllBean.getState_deal().equals("0")){
                // Awaiting shipment shows the status and a confirm-receipt button. confirm
                // overwrites whatever listener fukuan or pingjia left on that button.
                holder.mission_no_confirm_tv.setVisibility(View.VISIBLE);
                holder.mission_delete_tv.setVisibility(View.GONE);
                holder.mission_close_tv.setVisibility(View.GONE);
                holder.mission_confirm_tv.setVisibility(View.VISIBLE);
                holder.mission_no_confirm_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_org));
                holder.mission_no_confirm_tv.setText("等待发货");
                holder.mission_confirm_tv.setText("确认收货");
                confirm(holder,myOrderAllBean);
                holder.details_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(holder.itemView.getContext(), Order_DetailsActivity.class);
                        intent.putExtra("bean",myOrderAllBean);
                        intent.putExtra("i","4");
                        ((Activity)holder.itemView.getContext()).startActivity(intent);
                    }
                });
            }else if(myOrderAllBean.getState_deal().equals("2")){
                // A failed deal shows only the status and the delete button, with detail state "5"
                // like a closed order.
                holder.mission_delete_tv.setVisibility(View.VISIBLE);
                holder.mission_no_confirm_tv.setVisibility(View.VISIBLE);
                holder.mission_close_tv.setVisibility(View.GONE);
                holder.mission_confirm_tv.setVisibility(View.GONE);
                holder.mission_no_confirm_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.yiji_black));
                holder.mission_no_confirm_tv.setText("交易失败");
                holder.details_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(holder.itemView.getContext(), Order_DetailsActivity.class);
                        intent.putExtra("bean",myOrderAllBean);
                        intent.putExtra("i","5");
                        ((Activity)holder.itemView.getContext()).startActivity(intent);
                    }
                });
            }else if(myOrderAllBean.getState_deal().equals("4")){
                // Shipped orders show only the confirm-receipt button, wired by confirm as in the
                // "0" branch. The status text is set but its view stays hidden.
                holder.mission_no_confirm_tv.setVisibility(View.GONE);
                holder.mission_delete_tv.setVisibility(View.GONE);
                holder.mission_close_tv.setVisibility(View.GONE);
                holder.mission_confirm_tv.setVisibility(View.VISIBLE);
                holder.mission_no_confirm_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_org));
                holder.mission_no_confirm_tv.setText("已发货确认");
                holder.mission_confirm_tv.setText("确认收货");
                confirm(holder,myOrderAllBean);
                holder.details_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(holder.itemView.getContext(), Order_DetailsActivity.class);
                        intent.putExtra("bean",myOrderAllBean);
                        intent.putExtra("i","4");
                        ((Activity)holder.itemView.getContext()).startActivity(intent);
                    }
                });
            }else if(myOrderAllBean.getState_deal().equals("5")||myOrderAllBean.getState_deal().equals("1")) {
                // Completed orders reuse the close button as the rights-claim entry and the
                // confirm button as the review entry. weiquan and pingjia replace the dialog
                // listeners that close and confirm would set on those same buttons.
                holder.mission_no_confirm_tv.setVisibility(View.VISIBLE);
                holder.mission_delete_tv.setVisibility(View.VISIBLE);
                holder.mission_close_tv.setVisibility(View.VISIBLE);
                holder.mission_confirm_tv.setVisibility(View.VISIBLE);
                holder.mission_no_confirm_tv.setText("已完成");
                holder.mission_no_confirm_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_org));
                holder.mission_close_tv.setText("申请维权");
                holder.mission_confirm_tv.setText("评价");
                delete(holder, myOrderAllBean);
                weiquan(holder, myOrderAllBean);
                pingjia(holder,myOrderAllBean);
                holder.details_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(holder.itemView.getContext(), Order_DetailsActivity.class);
                        intent.putExtra("bean",myOrderAllBean);
                        intent.putExtra("i","1");
                        ((Activity)holder.itemView.getContext()).startActivity(intent);
                    }
                });
            }
        }else if(myOrderAllBean.getState_pay().equals("2")){
            // A closed order shows the status and delete. The close button is labeled and wired
            // but stays hidden.
            holder.mission_delete_tv.setVisibility(View.VISIBLE);
            holder.mission_no_confirm_tv.setVisibility(View.VISIBLE);
            holder.mission_close_tv.setVisibility(View.GONE);
            holder.mission_confirm_tv.setVisibility(View.GONE);
            holder.mission_no_confirm_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.yiji_black));
            holder.mission_no_confirm_tv.setText("交易关闭");
            holder.mission_close_tv.setText("关闭交易");
            delete(holder,myOrderAllBean);
            close(holder,myOrderAllBean);
            holder.details_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(holder.itemView.getContext(), Order_DetailsActivity.class);
                    intent.putExtra("bean",myOrderAllBean);
                    intent.putExtra("i","5");
                    ((Activity)holder.itemView.getContext()).startActivity(intent);
                }
            });
        }else if(myOrderAllBean.getState_pay().equals("3")){
            // Refund orders show the status and delete, and open details with state "6".
            holder.mission_delete_tv.setVisibility(View.VISIBLE);
            holder.mission_no_confirm_tv.setVisibility(View.VISIBLE);
            holder.mission_close_tv.setVisibility(View.GONE);
            holder.mission_confirm_tv.setVisibility(View.GONE);
            holder.mission_no_confirm_tv.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.yiji_black));
            holder.mission_no_confirm_tv.setText("退款");
            delete(holder,myOrderAllBean);
            close(holder,myOrderAllBean);
            holder.details_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(holder.itemView.getContext(), Order_DetailsActivity.class);
                    intent.putExtra("bean",myOrderAllBean);
                    intent.putExtra("i","6");
                    ((Activity)holder.itemView.getContext()).startActivity(intent);
                }
            });
        }
    }
    /**
     * Attaches the delete button's listener. A tap shows a confirm dialog asking whether to delete
     * this record. Only its positive button posts code 1 with the order id and yuan amount, and
     * the other button just dismisses.
     */
    public void delete(final MyOrderAllHolder holder, final OrderAllBean myOrderAllBean){
        holder.mission_delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is read when tapped, from the bean captured at bind time. A rebind
                // attaches a new listener, so a recycled holder never posts an earlier order's id.
                final String order_id = myOrderAllBean.getOrder_id();
                new DialogUtil((Activity) holder.itemView.getContext()).showConfirmDialog("","是否要删除本次记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new MyDeleteBean(1,order_id,myOrderAllBean.getMoney_yuan()));
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
    /**
     * Same flow as delete on the close button: after the "close this transaction?" dialog is
     * confirmed, it posts code 2 for the EventBus subscriber to act on.
     */
    public void close(final MyOrderAllHolder holder, final OrderAllBean myOrderAllBean){
        holder.mission_close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String order_id = myOrderAllBean.getOrder_id();
                new DialogUtil((Activity) holder.itemView.getContext()).showConfirmDialog("","是否要关闭本次交易？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new MyDeleteBean(2,order_id,myOrderAllBean.getMoney_yuan()));
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
    /**
     * Same flow on the confirm button: after the "confirm receipt?" dialog is confirmed, it posts
     * code 3. Any listener that fukuan or pingjia set on this button is replaced.
     */
    public void confirm(final MyOrderAllHolder holder, final OrderAllBean myOrderAllBean){
        holder.mission_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String order_id = myOrderAllBean.getOrder_id();
                new DialogUtil((Activity) holder.itemView.getContext()).showConfirmDialog("","是否要确认完成收货？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new MyDeleteBean(3,order_id,myOrderAllBean.getMoney_yuan()));
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
    /**
     * Opens the review screen with every sub-order id in one extra. With no sub-orders, the click
     * does nothing.
     */
    public void pingjia(final MyOrderAllHolder holder, final OrderAllBean myOrderAllBean){
        holder.mission_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(myOrderAllBean.getOrderInfoSub()!=null && !myOrderAllBean.getOrderInfoSub().isEmpty()){
                    Intent intent =new Intent(holder.itemView.getContext(), PingjiaActivity.class);
                    // type "1" is passed unchanged to PingjiaActivity, and the ids follow in
                    // sub_order_id.
                    intent.putExtra("type","1");
                    // One sub-order gives its id, two or more give the ids joined by commas (e.g.
                    // "11,12").
                    if(myOrderAllBean.getOrderInfoSub().size()==1){
                        intent.putExtra("sub_order_id",myOrderAllBean.getOrderInfoSub().get(0).getSub_order_id());
                    }else if(myOrderAllBean.getOrderInfoSub().size()==2){
                        intent.putExtra("sub_order_id",myOrderAllBean.getOrderInfoSub().get(0).getSub_order_id()+","+myOrderAllBean.getOrderInfoSub().get(1).getSub_order_id());
                    }else{
                        // With three or more sub-orders the ids are appended in list order, e.g.
                        // 11, 12 and 13 give "11,12,13".
                        String ids=myOrderAllBean.getOrderInfoSub().get(0).getSub_order_id();
                        for(int i=1;i<myOrderAllBean.getOrderInfoSub().size();i++){
                            ids+=","+myOrderAllBean.getOrderInfoSub().get(i).getSub_order_id();
                        }
                        intent.putExtra("sub_order_id",ids);
                    }
                    // The image always comes from the first sub-order.
                    intent.putExtra("image",myOrderAllBean.getOrderInfoSub().get(0).getProductInfo().getProduct_image_url());
                    // This starts the activity from the row's context without an Activity cast,
                    // unlike the details clicks.
                    holder.itemView.getContext().startActivity(intent);
                }

            }
        });
    }
    /**
     * Opens WeiquangActivity with the order id as about_id and the shop id, without a confirm
     * dialog. It is wired to the close button, which the completed branch relabels for this
     * purpose.
     */
    public void weiquan(final MyOrderAllHolder holder, final OrderAllBean myOrderAllBean){
        holder.mission_close_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(holder.itemView.getContext(), WeiquangActivity.class);
                intent.putExtra("about_id",myOrderAllBean.getOrder_id());
                intent.putExtra("shop_id",myOrderAllBean.getShop_id());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }
    /**
     * Payment has no dialog: each tap posts code 4 with the order id and yuan amount, so the
     * EventBus subscriber starts the payment.
     */
    public void fukuan(final MyOrderAllHolder holder, final OrderAllBean myOrderAllBean){
        holder.mission_confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MyDeleteBean(4,myOrderAllBean.getOrder_id(),myOrderAllBean.getMoney_yuan()));
            }
        });
    }
}
