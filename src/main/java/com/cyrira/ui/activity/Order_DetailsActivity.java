/*
 * Shows one order passed in through the intent and offers the action that its status allows.
 * onCreate binds the views and reads the serialized OrderAllBean and the status string i. It then
 * lets select label the status and show or hide the two buttons, fills the address and total
 * fields, and lists the sub-orders. A click goes to onViewClicked, which may delete or confirm the
 * order through DeletePresenter, open PingjiaActivity, or start payment through PaymentDialogUtil.
 * Alipay payment runs on a worker thread and reports back through mHandler1; a balance payment or
 * a finished delete closes the screen.
 */
package com.cyrira.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.privoto.library.utils.DialogUtil;
import com.cyrira.R;
import com.cyrira.adapter.OrderDetailsAdapter;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.MyOrderInfoSubBean;
import com.cyrira.component.bean.OrderAllBean;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.DeleteContract;
import com.cyrira.contract.ShoppingCartContract;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.contract.presenter.DeletePresenter;
import com.cyrira.contract.presenter.ShoppingCartPresenter;
import com.cyrira.contract.presenter.YueAccountPresenter;
import com.cyrira.utils.AlipayResult;
import com.cyrira.utils.PaymentDialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 * 我的订单
 *
 */

public class Order_DetailsActivity extends BaseViewActivity implements DeleteContract.DeleteView,ShoppingCartContract.ShoppingCartView , AlipayAccountPayContract.AlipayAccountPayView, YueAccountPayContract.YueAccountPayView{
    @BindView(R.id.detaile_name_tv)
    TextView detaileNameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.shangpinnum_tv)
    TextView shangpinnumTv;
    @BindView(R.id.price_money_tv)
    TextView priceMoneyTv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.pingjia_tv)
    TextView pingjiaTv;
    @BindView(R.id.mission_hall_list)
    RecyclerView mission_hall_list;

    /**
     * Read once in onCreate; every later action uses its order id, total and sub-orders.
     */
    OrderAllBean bean;
    private OrderDetailsAdapter orderDetailsAdapter;
    private ArrayList<MyOrderInfoSubBean> myOrderInfoSubBeen;
    /**
     * Status code from extra "i". select and onViewClicked compare it with "0", "1", "4" and "6",
     * and treat any other value as the last case.
     */
    private String i;
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }
    @Override
    protected SimplePresenter presenter() {


        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_details);
        // Binding must come before select, which writes to selectTv, pingjiaTv and deleteTv.
        ButterKnife.bind(this);
        bean = (OrderAllBean) getIntent().getSerializableExtra("bean");
        i=getIntent().getStringExtra("i");
        select();
        // Each field is filled only when its value is non-empty, so an empty value leaves whatever
        // text the layout gives.
        if (!TextUtils.isEmpty(bean.getUserAddress().getContact_name())) {

            detaileNameTv.setText(bean.getUserAddress().getContact_name());
        }
        if (!TextUtils.isEmpty(bean.getUserAddress().getContact_mobile())) {

            mobileTv.setText(bean.getUserAddress().getContact_mobile());

        }
        if (!TextUtils.isEmpty(bean.getUserAddress().getContact_address())) {

            addressTv.setText(bean.getUserAddress().getContact_address());

        }
        if (!TextUtils.isEmpty(bean.getProduct_num())) {

            // A product count of "3" reads 共计3件商品.
            shangpinnumTv.setText("共计" + bean.getProduct_num() + "件商品");

        }
        if (!TextUtils.isEmpty(bean.getMoney_yuan())) {

            // A total of "25.00" shows as 总计￥25.00.
            priceMoneyTv.setText("总计￥" + bean.getMoney_yuan());

        }

        // Without a sub-order list the RecyclerView gets no adapter, and orderDetailsAdapter stays
        // null, which getDelete_Success checks.
        if (bean.getOrderInfoSub() != null) {
            orderDetailsAdapter = new OrderDetailsAdapter(bean.getOrderInfoSub());
            mission_hall_list.setLayoutManager(new LinearLayoutManager(this));
            mission_hall_list.setAdapter(orderDetailsAdapter);
        }
        // Both confirm dialogs in onViewClicked send their request through this presenter, with
        // this activity as its view.
        deletePresenter = new DeletePresenter(this, this);


    }

/**
 * 判断订单支付状态
 *
 * */
    public void select() {

        // "0" and "1" keep both buttons and only rename pingjiaTv, "4" hides deleteTv, and "6" or
        // any other value hides both. Only GONE is ever set here, so a shown button depends on the
        // layout's starting visibility.
        if (i.equals("0")) {

            selectTv.setText("待付款");
      pingjiaTv.setText("立即付款");
        } else if (i.equals("1")) {

            selectTv.setText("已完成");
            pingjiaTv.setText("评价");

        } else if (i.equals("4")) {

            selectTv.setText("待确认");
            pingjiaTv.setText("确认收货");
            deleteTv.setVisibility(View.GONE);
        } else if (i.equals("6")) {

            selectTv.setText("退款");
            deleteTv.setVisibility(View.GONE);
            pingjiaTv.setVisibility(View.GONE);
        } else {

            selectTv.setText("交易失败");
            deleteTv.setVisibility(View.GONE);
            pingjiaTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("订单详情");
        setDefBackBtn();
        setMenuDrawable(R.drawable.phone_up_down, "");
        // fukuan hands these three presenters to the payment dialog, so they must exist before the
        // pay button is clicked.
        shoppingCartPresenter  = new ShoppingCartPresenter(this, this);
        yueAccountPayPresenter = new YueAccountPresenter(this, this);
        aliPayAccountPresenter = new AliPayAccountPresenter(this, this);
    }


   private DeleteContract.DeletePresenter deletePresenter;
    @Override
    public void getDelete_Success(boolean b) {

        // The list is refreshed only if an adapter was set up; the screen then closes, whatever b
        // holds.
        if (orderDetailsAdapter != null)
            orderDetailsAdapter.notifyDataSetChanged();
        finish();
    }

    @OnClick({R.id.delete_tv, R.id.pingjia_tv})
    public void onViewClicked(View view) {
        // Both buttons share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.delete_tv:

                // The request goes out only from the confirm button, with the order id and the
                // argument "1"; the other button just closes the dialog.
                new DialogUtil(this).showConfirmDialog("", "是否要删除本次交易？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deletePresenter.getDeleteData(1,bean.getOrder_id(),"1");
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.pingjia_tv:



                // For pingjia_tv the action follows i: "0" pays, "1" opens the rating screen, and
                // anything else asks to confirm receipt.
                if (i.equals("0")){
                    fukuan();
                }else if (i.equals("1")) {
                    // Without sub-orders there is nothing to rate.
                    if (bean.getOrderInfoSub() == null || bean.getOrderInfoSub().isEmpty())
                        break;
                    Intent intent = new Intent(Order_DetailsActivity.this, PingjiaActivity.class);
                    intent.putExtra("type", "1");
                    // One sub-order sends its id. Two or more are joined with commas, for example
                    // "12,15".
                    if (bean.getOrderInfoSub().size()==1){
                        intent.putExtra("sub_order_id",bean.getOrderInfoSub().get(0).getSub_order_id());

                    }else if (bean.getOrderInfoSub().size()==2){
                        intent.putExtra("sub_order_id",bean.getOrderInfoSub().get(0).getSub_order_id()+","+ bean.getOrderInfoSub().get(1).getSub_order_id());
                    }else {

                        // Three or more sub-orders take this loop. With ids 12, 15 and 20, ids
                        // starts as "12", then k=1 appends ",15" and k=2 appends ",20", giving
                        // "12,15,20".
                        String ids = bean.getOrderInfoSub().get(0).getSub_order_id();
                        for (int k = 1; k < bean.getOrderInfoSub().size(); k++)
                            ids += "," + bean.getOrderInfoSub().get(k).getSub_order_id();
                        intent.putExtra("sub_order_id",ids);

                    }

                    // Always reads the first sub-order, which the check above makes sure of.
                    intent.putExtra("image",bean.getOrderInfoSub().get(0).getProductInfo().getProduct_image_url());
                    startActivity(intent);
                } else {

                    // Of the values of i that reach this branch, select leaves pingjiaTv visible
                    // only for "4". Confirming sends the order id with the argument "3" through
                    // the same presenter as deletion, so success again closes the screen.
                    new DialogUtil(this).showConfirmDialog("", "是否要确认完成收货？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            deletePresenter.getDeleteData(1,bean.getOrder_id(),"3");

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });


                }



                break;
        }
    }

    /**
     * The cart callbacks are empty: this screen uses ShoppingCartPresenter only to hand it to the
     * payment dialog, and shows no cart data.
     */
    @Override
    public void loadShopCar(MoneyViewBean data) {

    }

    @Override
    public void loadShopCarList(List<ShoppingCartData> data) {

    }

    @Override
    public void jiesuan(String money, String money_pei) {

    }

    @Override
    public void loadDelOne(String data) {

    }

    @Override
    public void loadcleanShopCar(String data) {

    }

    @Override
    public void loadOrder(String order_id, String money) {

    }

    public void fukuan(){

        // Opens the payment dialog for this order with its id and total. This activity is the view
        // of all three presenters, so their results arrive in YueAccountPay_Success or
        // AlipayAccountPay_Success below.
        PaymentDialogUtil.showPayStoreDialog(2, bean.getOrder_id(), "", "", "", this,
                bean.getMoney_yuan(), "1", "", aliPayAccountPresenter,
                yueAccountPayPresenter, shoppingCartPresenter);
    }
    @Override
    public void YueAccountPay_Success(String payOrder) {
        // A balance payment shows the returned text as a toast and closes the screen at once.
        showToast(payOrder);
        finish();
    }

    @Override
    public void AlipayAccountPay_Success(final String payOrder) {

        // Alipay takes a second step: the order string delivered here is handed to the SDK in
        // payV2.
        payV2(payOrder);
    }
    /**支付宝支付业务
     */
    public void payV2(final String payOrder) {
        // PayTask.payV2 blocks until the payment ends, so it runs on a new thread; the result map
        // is posted to mHandler1 and tagged SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(Order_DetailsActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Message tag that mHandler1 matches to pick out payment results.
     */
    private static final int SDK_PAY_FLAG = 1;
    private AliPayAccountPresenter aliPayAccountPresenter;
    private ShoppingCartPresenter shoppingCartPresenter;
    private YueAccountPresenter yueAccountPayPresenter;
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Either outcome only shows a toast; unlike a balance payment, the screen
                        // stays open.
                        showToast("支付成功");
                    } else {
                        // 判断resultStatus 为非9000则代表支付失败
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
