/*
 * Shows a task draft passed in through the intent and takes payment of its trusteeship amount,
 * through either the Alipay presenter or the YueAccountPay presenter. Tapping the pay button opens
 * a payment dialog that is given both presenters. An Alipay success callback passes the order
 * string to payV2, which runs the blocking SDK call on a worker thread and posts the result map to
 * mHandler1 on the activity's own thread; there, status "9000" shows a toast and closes the
 * screen. A success from the other presenter closes the screen directly, and both presenters are
 * destroyed in onDestroy.
 */
package com.cyrira.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.LssueTaskBean;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.contract.presenter.YueAccountPresenter;
import com.cyrira.utils.AlipayResult;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.PaymentDialogUtil;

import java.util.Map;

public class Task_Confirm_LssueDetailsActivity extends BaseViewActivity<AlipayAccountPayContract.AlipayAccountPayPresenter>
        implements AlipayAccountPayContract.AlipayAccountPayView,YueAccountPayContract.YueAccountPayView{

    @BindView(R.id.task_name_tv)
    TextView task_name_tv;
    @BindView(R.id.rijie_tv)
    TextView rijie_tv;
    @BindView(R.id.baochi_tv)
    TextView baochi_tv;
    @BindView(R.id.xiaonei_tv)
    TextView xiaonei_tv;
    @BindView(R.id.price_data_tv)
    TextView price_data_tv;
    @BindView(R.id.start_time_tv)
    TextView start_time_tv;
    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.jiezhi_time_tv)
    TextView jiezhi_time_tv;
    @BindView(R.id.work_city_tv)
    TextView work_city_tv;
    @BindView(R.id.miaoshu_tv)
    TextView miaoshu_tv;
    @BindView(R.id.tuoguan_price_tv)
    TextView tuoguan_price_tv;
    @BindView(R.id.zhifu_btn)
    Button zhifu_btn;

    /**
     * Set in initViewsAndEvents from the "bean" extra and read again when the pay button is
     * clicked, so it must be non-null by then.
     */
    LssueTaskBean bean;
    /**
     * Held apart from the base class's presenter, which is the Alipay one built by presenter();
     * created in onCreate and released in onDestroy.
     */
    YueAccountPayContract.YueAccountPayPresenter yueAccountPayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_confirm_lssue);
        setTitleText("确认发布");
        setDefBackBtn();
        // The activity is passed twice, once as the view callback and once as the context.
        yueAccountPayPresenter = new YueAccountPresenter(this, Task_Confirm_LssueDetailsActivity.this);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        // The extra must hold an LssueTaskBean; every getter below dereferences the result without
        // a null check.
        bean = (LssueTaskBean) getIntent().getSerializableExtra("bean");

        // Each text field is written only when its value is non-empty; otherwise the text from the
        // layout stays.
        if(!TextUtils.isEmpty(bean.getTask_name())){
            task_name_tv.setText(bean.getTask_name());
        }

        // "0" hides the label and any other non-empty value shows it with a fixed text; an empty
        // or null value leaves the visibility set by the layout. The same rule applies to the next
        // two labels.
        if(!TextUtils.isEmpty(bean.getBenefits1())){
            if (bean.getBenefits1().equals("0")){
                rijie_tv.setVisibility(View.GONE);
            }else{
                rijie_tv.setVisibility(View.VISIBLE);
                rijie_tv.setText("日结 |");
            }
        }

        if(!TextUtils.isEmpty(bean.getBenefits2())){
            if (bean.getBenefits2().equals("0")){
                baochi_tv.setVisibility(View.GONE);
            }else{
                baochi_tv.setVisibility(View.VISIBLE);
                baochi_tv.setText(" 包吃 |");
            }
        }

        if(!TextUtils.isEmpty(bean.getBenefits3())){
            if (bean.getBenefits3().equals("0")){
                xiaonei_tv.setVisibility(View.GONE);
            }else{
                xiaonei_tv.setVisibility(View.VISIBLE);
                xiaonei_tv.setText(" 校内");
            }
        }
        // For example, a value of "150" is shown as "￥150/天".
        if(!TextUtils.isEmpty(bean.getMoney_yuan())){
            price_data_tv.setText("￥"+bean.getMoney_yuan() + "/天");
        }
        if(!TextUtils.isEmpty(bean.getTime_start_work())){
            start_time_tv.setText(bean.getTime_start_work());
        }
        if(!TextUtils.isEmpty(bean.getTime_end_work())){
            end_time_tv.setText(bean.getTime_end_work());
        }
        if(!TextUtils.isEmpty(bean.getTime_last_sign_up())){
            jiezhi_time_tv.setText(bean.getTime_last_sign_up());
        }
        if(!TextUtils.isEmpty(bean.getWork_address())){
            work_city_tv.setText(bean.getWork_address());
        }
        if(!TextUtils.isEmpty(bean.getTask_desc())){
        miaoshu_tv.setText(bean.getTask_desc());
        }

        if(!TextUtils.isEmpty(bean.getTrusteeship())){
            tuoguan_price_tv.setText("￥"+bean.getTrusteeship());
        }
    }

    @OnClick(R.id.zhifu_btn)
    void getzhifu_btn(){

        // The amount goes through BaseUtils.subZeroAndDot before reaching the dialog. The cast
        // holds only because presenter() returns an AliPayAccountPresenter.
        PaymentDialogUtil.showPayDialog(Task_Confirm_LssueDetailsActivity.this, BaseUtils.subZeroAndDot(bean.getTrusteeship()),
                bean.getTask_id(),"2",(AliPayAccountPresenter) getPresenter(),yueAccountPayPresenter);


    }



    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected AlipayAccountPayContract.AlipayAccountPayPresenter presenter() {
        return new AliPayAccountPresenter(this, Task_Confirm_LssueDetailsActivity.this);
    }

    @Override
    public void AlipayAccountPay_Success(String payOrder) {
        // The presenter has produced an order string, which the Alipay SDK now takes over.
        payV2(payOrder);

    }

    @Override
    public void YueAccountPay_Success(String success) {
        // An empty message skips the toast, but the screen is still closed.
        if(!TextUtils.isEmpty(success)){
        showToast(success);
            }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are released after the base class has finished its own teardown.
        yueAccountPayPresenter.destroy();
        getPresenter().destroy();
    }
    /**
     * PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and
     * reports back through mHandler1 rather than touching views itself.
     */
    public void payV2(String payOrder) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Task_Confirm_LssueDetailsActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());

                // The result map travels as msg.obj, tagged with SDK_PAY_FLAG so that the handler
                // can tell it apart from other messages.
                Message msg = new Message();
                msg.what = CyriRaApplication.SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CyriRaApplication.SDK_PAY_FLAG: {

                    // The cast matches the map that payRunnable placed in msg.obj.
                    AlipayResult payResult = new AlipayResult( (Map<String, String>) msg.obj,true);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        // Only the success branch closes the screen; on failure the user stays
                        // here and can tap pay again.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");

                    }
                    break;
                }
                // Messages with any other what value are ignored.
                default:
                    break;
            }
        };
    };
}
