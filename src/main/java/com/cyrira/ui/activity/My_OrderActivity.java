/*
 * Shows the user's orders in a paged list that four tabs filter, and handles actions that rows
 * post over EventBus. Each tab click sets the string field type and reloads page one through the
 * list presenter. onResume, delete success and YueAccount payment success reload in the same way,
 * so the current tab is kept. Events with RESULT 1–3 go to DeletePresenter, and RESULT 4 opens the
 * payment dialog with the Alipay, YueAccount and shopping-cart presenters. An Alipay order string
 * then returns through AlipayAccountPay_Success and is paid on a worker thread, whose result
 * reaches the main thread through mHandler1.
 */
package com.cyrira.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.CyriRaApplication;
import com.cyrira.adapter.MyOrderAllAdapter;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.MyDeleteBean;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.DeleteContract;
import com.cyrira.contract.MyOrderAllContract;
import com.cyrira.contract.ShoppingCartContract;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.contract.presenter.DeletePresenter;
import com.cyrira.contract.presenter.MyOrderAllPresenter;
import com.cyrira.contract.presenter.ShoppingCartPresenter;
import com.cyrira.contract.presenter.YueAccountPresenter;
import com.cyrira.utils.AlipayResult;
import com.cyrira.utils.PaymentDialogUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("InflateParams")
public class My_OrderActivity extends BaseRecycleViewActivity<MyOrderAllContract.MyOrderAllListPresenter> implements MyOrderAllContract.MyOrderAllListView, DeleteContract.DeleteView, ShoppingCartContract.ShoppingCartView, AlipayAccountPayContract.AlipayAccountPayView, YueAccountPayContract.YueAccountPayView {
    MyOrderAllAdapter myOrderAllAdapter;
    @BindView(R.id.all_ly)
    LinearLayout all_ly;
    @BindView(R.id.baoming_ing_ly)
    LinearLayout baoming_ing_ly;
    @BindView(R.id.in_progress_ly)
    LinearLayout in_progress_ly;
    @BindView(R.id.completed_ly)
    LinearLayout completed_ly;
    @BindView(R.id.all_1)
    TextView all_1;
    @BindView(R.id.baoming_ing_2)
    TextView baoming_ing_2;
    @BindView(R.id.in_progress_3)
    TextView in_progress_3;
    @BindView(R.id.completed_4)
    TextView completed_4;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The generated binding wires this to the four tab layouts. Each branch sets type ("3", "2",
     * "0" or "1" in case order), shows that tab's marker TextView, hides the other three and
     * reloads page one.
     */
    @OnClick({R.id.all_ly, R.id.baoming_ing_ly, R.id.in_progress_ly, R.id.completed_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_ly:
                getall();
                break;
            case R.id.baoming_ing_ly:
                getbaoming_ing();
                break;
            case R.id.in_progress_ly:
                getin_progress();
                break;
            case R.id.completed_ly:
                getcompleted();
                break;
        }
    }

    void getall() {
        // "3" is also the initial value of the type field, so the first load before any click
        // matches this tab.
        type = "3";
        all_1.setVisibility(View.VISIBLE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.GONE);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }

    void getbaoming_ing() {
        type = "2";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.VISIBLE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.GONE);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }

    void getin_progress() {
        type = "0";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.VISIBLE);
        completed_4.setVisibility(View.GONE);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }

    void getcompleted() {
        type = "1";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.VISIBLE);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Paired with the unregister in onDestroy; while registered, delete() receives each posted
        // MyDeleteBean.
        EventBus.getDefault().register(this);
        deletePresenter = new DeletePresenter(this, this);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("我的订单");
        setDefBackBtn();
        initRecycleView();
        recyclerView.setNestedScrollingEnabled(false);
        myOrderAllAdapter = new MyOrderAllAdapter(this);
        initAdapter(myOrderAllAdapter);
        // Loads page one for the current type. The delete, shopping-cart, YueAccount and Alipay
        // presenters created next are the ones that delete() and the payment dialog use.
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
        deletePresenter = new DeletePresenter(this, this);
        shoppingCartPresenter = new ShoppingCartPresenter(this, this);
        yueAccountPayPresenter = new YueAccountPresenter(this, this);
        aliPayAccountPresenter = new AliPayAccountPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one of whichever tab was selected, so the chosen filter survives leaving
        // and returning.
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
        myOrderAllAdapter.notifyDataSetChanged();
    }

    @Override
    protected View getLoadingTargetView() {
        return swipeRefreshLayout;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected MyOrderAllContract.MyOrderAllListPresenter presenter() {
        return new MyOrderAllPresenter(this, this);
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        // The first page handles null and empty results the same way as the address screen, but
        // the retries here call getData(type) rather than getPageData.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                if (myOrderAllAdapter.getItemCount() == 0) {
                    showNetError(v -> getPresenter().getData(type));
                }
                return;
            }
            if (list.size() == 0) {
                showEmpty("无数据", v -> {
                            getPresenter().getData(type);
                        }
                );
                return;
            }
        }

        setListViewStatus(myOrderAllAdapter, list, page);
        myOrderAllAdapter.notifyDataSetChanged();
    }

    private DeleteContract.DeletePresenter deletePresenter;

    /**
     * EventBus calls this for each posted MyDeleteBean; null beans and RESULT values other than
     * 1–4 are ignored. For 1 to 3 the RESULT is passed both as an int and as its string, e.g.
     * RESULT 2 calls getDeleteData(2, order_id, "2"). For 4 the payment dialog opens with the
     * order id, its amount in yuan and the three payment presenters.
     */
    @Subscribe
    public void delete(MyDeleteBean bean) {
        if (bean != null) {
            if (bean.getRESULT() == 1) {
                deletePresenter.getDeleteData(bean.getRESULT(), bean.getOrder_id(), "1");
            } else if (bean.getRESULT() == 2) {
                deletePresenter.getDeleteData(bean.getRESULT(), bean.getOrder_id(), "2");
            } else if (bean.getRESULT() == 3) {
                deletePresenter.getDeleteData(bean.getRESULT(), bean.getOrder_id(), "3");
            } else if (bean.getRESULT() == 4) {
                PaymentDialogUtil.showPayStoreDialog(2, bean.getOrder_id(), "", "", "", this, bean.getMoney_yuan(), "1", "", aliPayAccountPresenter, yueAccountPayPresenter, shoppingCartPresenter);
            }
        }
    }

    private AliPayAccountPresenter aliPayAccountPresenter;
    @Override
    public void getDelete_Success(boolean b) {
        // Reloads page one of the current tab whatever the boolean says.
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
        myOrderAllAdapter.notifyDataSetChanged();
    }

    /**
     * The order filter sent with every page request. It starts at "3", the value the all tab sets,
     * and only the four tab methods change it.
     */
    String type = "3";

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the presenter's message and reloads page one of the current tab.
     */
    @Override
    public void YueAccountPay_Success(String success) {
        showToast(success);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }

    @Override
    public void AlipayAccountPay_Success(String payOrder) {
        // Receives the order string from the Alipay presenter and hands it to payV2.
        payV2(payOrder);
    }

    private YueAccountPresenter yueAccountPayPresenter;
    private ShoppingCartPresenter shoppingCartPresenter;
    /**
     * PayTask.payV2 waits until the payment flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler1 as a SDK_PAY_FLAG message.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(My_OrderActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = CyriRaApplication.SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CyriRaApplication.SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    payResult.getResult();
                    // Any status other than "9000" is shown as a failure, with no further detail.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The shopping-cart view callbacks below are left empty. In this class the shopping-cart
     * presenter is only passed on to the payment dialog.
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
