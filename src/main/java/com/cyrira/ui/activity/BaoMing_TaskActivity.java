/*
 * Signs the user up for a task and takes payment for it. The task id, price, name and maximum
 * count come from Intent extras. The +/- buttons keep the participant count between 1 and that
 * maximum, and each change refreshes the total price and a deposit of 10% of it. The pay button
 * asks BaoMingPresenter to register. On success, a payment dialog is given the grab id, the
 * deposit and the Alipay, balance and cart presenters, each of which reports back to this
 * activity. An Alipay order string is paid on a worker thread and its result is posted back to
 * mHandler1; balance payment shows its message and closes the screen.
 */
package com.cyrira.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.BaoMingBean;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.BaoMingContract;
import com.cyrira.contract.ShoppingCartContract;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.contract.presenter.BaoMingPresenter;
import com.cyrira.contract.presenter.ShoppingCartPresenter;
import com.cyrira.contract.presenter.YueAccountPresenter;
import com.cyrira.utils.AlipayResult;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.PaymentDialogUtil;

import java.util.List;
import java.util.Map;

public class BaoMing_TaskActivity extends BaseViewActivity<BaoMingContract.BaoMingPresenter> implements BaoMingContract.BaoMingView,
        AlipayAccountPayContract.AlipayAccountPayView, YueAccountPayContract.YueAccountPayView,
        ShoppingCartContract.ShoppingCartView {

    @BindView(R.id.baoming_taskname)
    TextView baoming_taskname;

    @BindView(R.id.baoming_taskprice)
    TextView baoming_taskprice;
    String task_id;
    String task_price;
    String task_name;
    String max_num;
    /**
     * Participant count; starts at 1, and getonClick keeps it between 1 and max_num.
     */
    int num = 1;

    @BindView(R.id.jia)
    TextView jia;

    @BindView(R.id.jian)
    TextView jian;


    @BindView(R.id.num_tv)
    TextView num_tv;

    @BindView(R.id.choujing_tv)
    TextView choujing_tv;

    @BindView(R.id.max_p_tv)
    TextView max_p_tv;

    @BindView(R.id.yajing_tv)
    TextView yajing_tv;

    YueAccountPayContract.YueAccountPayPresenter yueAccountPayPresenter;
    AliPayAccountPresenter zhifubaoPresenter;

    @BindView(R.id.zhifu_btn)
    TextView zhifu_btn;

    private ShoppingCartPresenter shoppingCartPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoming_task);
        // Each extra is read only when its key is present; missing ones stay null.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            if (bundle.containsKey("task_id")) {
                task_id = getIntent().getStringExtra("task_id");
            }
            if (bundle.containsKey("task_price")) {
                task_price = getIntent().getStringExtra("task_price");
            }
            if (bundle.containsKey("task_name")) {
                task_name = getIntent().getStringExtra("task_name");
            }
            if (bundle.containsKey("max_num")) {
                max_num = getIntent().getStringExtra("max_num");
            }
        }

        zhifubaoPresenter = new AliPayAccountPresenter(this, this);
        yueAccountPayPresenter = new YueAccountPresenter(this, this);
        shoppingCartPresenter = new ShoppingCartPresenter(this, this);
        setinitView();

    }

    void setinitView() {
        // Double.valueOf throws on a non-numeric price. The catch prints the error, and any view
        // after the failing line keeps its layout text. With price "50" and num 1, the deposit
        // shows "￥5.0".
        try {

            baoming_taskname.setText(task_name);
            baoming_taskprice.setText("￥" + task_price);
            choujing_tv.setText("￥" + task_price);
            max_p_tv.setText(max_num);
            if (!TextUtils.isEmpty(task_price)) {
                yajing_tv.setText("￥" + String.valueOf(Double.valueOf(task_price) * Double.valueOf(num) * 0.1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.jian, R.id.jia, R.id.zhifu_btn})
    void getonClick(View view) {
        switch (view.getId()) {
            case R.id.jian:
                // Lower bound: the count never drops below 1.
                if (num <= 1) {
                    showToast("不得小于一人");
                } else {
                    num--;
                    num_tv.setText(String.valueOf(num));
                    // Totals are recalculated from the raw price each time; price "50" with num 2
                    // shows "￥100.0" total and "￥10.0" deposit.
                    choujing_tv.setText("￥" + String.valueOf(Double.valueOf(task_price) * Double.valueOf(num)));
                    yajing_tv.setText("￥" + String.valueOf(Double.valueOf(task_price) * Double.valueOf(num) * 0.1));

                }
                break;

            case R.id.zhifu_btn:

                // Sends the task id and the current count; the reply arrives in
                // getBaoMing_Success.
                getPresenter().getData(task_id, String.valueOf(num));
                break;

            case R.id.jia:
                // num > max - 1 is the same as num >= max. With max_num "3", num can reach 3, and
                // the next tap shows the limit toast.
                if (num > Integer.valueOf(max_num) - 1) {
                    showToast("不得超出报名人数");
                } else {
                    num++;
                    num_tv.setText(String.valueOf(num));
                    choujing_tv.setText("￥" + String.valueOf(Double.valueOf(task_price) * Double.valueOf(num)));
                    yajing_tv.setText("￥" + String.valueOf(Double.valueOf(task_price) * Double.valueOf(num) * 0.1));
                }
                break;
        }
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
    protected BaoMingContract.BaoMingPresenter presenter() {
        return new BaoMingPresenter(this, this);
    }

    @Override
    public void getBaoMing_Success(BaoMingBean bean) {
        // The deposit passes through BaseUtils.subZeroAndDot before it is handed to the dialog.
        // The three presenters were built with this activity as their view, so their results land
        // in this activity's callbacks.
        PaymentDialogUtil.showPayStoreDialog(2, bean.getTask_grab_id(), "", "", "", BaoMing_TaskActivity.this,
                BaseUtils.subZeroAndDot(bean.getMoney_yajin()), "1", "", zhifubaoPresenter, yueAccountPayPresenter, shoppingCartPresenter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        yueAccountPayPresenter.destroy();
        zhifubaoPresenter.destroy();
    }

    @Override
    public void AlipayAccountPay_Success(final String payOrder) {

        payV2(payOrder);
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CyriRaApplication.SDK_PAY_FLAG:
                    // Only SDK_PAY_FLAG messages are handled; msg.obj is the result map that
                    // payV2's worker thread put there.
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                    } else {
                        showToast("支付失败");
                    }

                    break;

            }
        }
    };

    @Override
    public void YueAccountPay_Success(String s) {
        if (!TextUtils.isEmpty(s)) {
            showToast(s);
        }
        // The screen closes after any balance-payment reply, whether or not it carries a message.
        finish();
    }

    public void payV2(final String payOrder) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BaoMing_TaskActivity.this);
                // The Alipay PayTask.payV2 call blocks until the payment flow ends, so it must not
                // run on the main thread; true asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = CyriRaApplication.SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };

        // 在后台线程中发起支付，结果经 mHandler1 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The shopping-cart view interface requires these callbacks; this screen ignores every cart
     * result.
     */
    @Override
    public void loadShopCar(MoneyViewBean data) {

    }


    @Override
    public void loadShopCarList(List<ShoppingCartData> data) {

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

    @Override
    public void jiesuan(String money, String money_pei) {

    }
}
