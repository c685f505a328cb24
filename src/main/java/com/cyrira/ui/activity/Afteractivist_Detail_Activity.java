/*
 * Shows one after-sales request, handed in as a serialized bean under the Intent key "bean".
 * initViewsAndEvents reads that bean once and copies each non-empty order or after-sales field
 * into a bound TextView. It turns the state and refund-type codes into fixed labels. It also fills
 * a RecyclerView with the order's sub-items, laid out inside the custom nested scroll view.
 * Tapping the contact view opens the phone dialer with the bean's contact number. The companion
 * binding class assigns the annotated view fields and wires that click to getlixian_tv.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.adapter.AfteractivistDetailAdapter;
import com.cyrira.component.bean.AfterActivistBean;
import com.cyrira.utils.MyNestedScrollView;

public class Afteractivist_Detail_Activity extends BaseViewActivity implements MyNestedScrollView.OnScrollListener {
    @BindView(R.id.recycler_view)//列表
    RecyclerView recycler_view;

    String afterSalesId;

    @BindView(R.id.tuikuang_order_null)//订单总数量
            TextView tuikuang_order_null;

    @BindView(R.id.mission_shangping_text)
    TextView mission_shangping_text;

    @BindView(R.id.afteractivist_type_text)
    TextView afteractivist_type_text;

    @BindView(R.id.orderId_tv)
    TextView orderId_tv;


    @BindView(R.id.order_tuikuang_type_tv)
    TextView order_tuikuang_type_tv;

    @BindView(R.id.order_number_tv)
    TextView order_number_tv;

    @BindView(R.id.order_refund_tv)
    TextView order_refund_tv;


    @BindView(R.id.lixian_tv)
    TextView lixian_tv;

    /**
     * Request being displayed; stays null when the launching Intent carries no "bean" extra, in
     * which case no view is filled and the list gets no adapter.
     */
    AfterActivistBean bean;
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;

    /**
     * Built during field initialization with this activity as context, so the list is laid out
     * vertically from the start.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    AfteractivistDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afteractivist_detail);

    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("申请详情");
        setDefBackBtn();


        bean = (AfterActivistBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {


            // Every field below writes to its view only when the value is non-empty, so the
            // layout's default text stays otherwise; a product count of "3" shows as "X3".
            if (!TextUtils.isEmpty(bean.getOrderInfo().getProduct_num())) {
                tuikuang_order_null.setText("X" + bean.getOrderInfo().getProduct_num());
            }

            if (!TextUtils.isEmpty(bean.getShop_name())) {
                mission_shangping_text.setText(bean.getShop_name());
            }

            if (!TextUtils.isEmpty(bean.getShop_name())) {
                mission_shangping_text.setText(bean.getShop_name());
            }
            if (!TextUtils.isEmpty(bean.getOrderAfterSales().getState())) {

                // Known codes map to labels: "0" pending, "1" refunded, "2" refund failed, "98"
                // processing; any other value leaves the view's text untouched.
                if (bean.getOrderAfterSales().getState().equals("0")) {
                    afteractivist_type_text.setText("待处理");
                } else if (bean.getOrderAfterSales().getState().equals("1")) {
                    afteractivist_type_text.setText("已退款");
                } else if (bean.getOrderAfterSales().getState().equals("2")) {
                    afteractivist_type_text.setText("退款失败");
                } else if (bean.getOrderAfterSales().getState().equals("98")) {
                    afteractivist_type_text.setText("处理中");
                }


            }

            if (!TextUtils.isEmpty(bean.getOrderInfo().getOrder_id())) {
                orderId_tv.setText(bean.getOrderInfo().getOrder_id());
            }

            // Refund type "1" shows refund only and "2" shows return and refund; other values
            // leave the view as it is.
            if (!TextUtils.isEmpty(bean.getOrderAfterSales().getTuikuan_type())) {
                if (bean.getOrderAfterSales().getTuikuan_type().equals("1")) {
                    order_tuikuang_type_tv.setText("仅退款");
                } else if (bean.getOrderAfterSales().getTuikuan_type().equals("2")) {
                    order_tuikuang_type_tv.setText("退货退款");
                }
            }

            if (!TextUtils.isEmpty(bean.getOrderInfo().getMoney_yuan())) {
                order_number_tv.setText(bean.getOrderInfo().getMoney_yuan());
            }


            if (!TextUtils.isEmpty(bean.getOrderAfterSales().getAbout_requirements())) {
                order_refund_tv.setText(bean.getOrderAfterSales().getAbout_requirements());
            }

            // The adapter receives the order's sub-item list straight from the bean.
            adapter = new AfteractivistDetailAdapter(Afteractivist_Detail_Activity.this, bean.getOrderInfo().getOrderInfoSub());

            recycler_view.setLayoutManager(linearLayoutManager);
            recycler_view.setItemAnimator(new DefaultItemAnimator());
            recycler_view.setAdapter(adapter);
            // With nested scrolling off, the outer MyNestedScrollView does all the scrolling and
            // the list moves with the rest of the page.
            recycler_view.setNestedScrollingEnabled(false);
            // Registers this activity for scroll callbacks; onScroll has an empty body, so the
            // positions are received and ignored.
            myNestedScrollView.setOnScrollListener(this);
        }

    }

    @Override
    public void onScroll(int scrollY) {

    }

    /**
     * Runs through the binding's debouncing click listener. ACTION_DIAL only opens the dialer with
     * the number filled in, for example "tel:123", and does not place the call; nothing happens
     * when the number is empty.
     */
    @OnClick(R.id.lixian_tv)
    void getlixian_tv() {
        if (!TextUtils.isEmpty(bean.getContact_number())) {

            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getContact_number()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * No loading target view and no presenter: everything shown comes from the Intent bean, not
     * from a network load.
     */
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
}
