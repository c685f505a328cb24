/*
 * Shows the account screen. onCreate fills the avatar and balance from the "user_image" and
 * "yue_text" intent extras, then asks AccountDetailPresenter for the account detail, and onResume
 * asks again each time the screen comes back. The presenter answers through
 * AccountDetailDetailDetail, which overwrites the header amounts, rebuilds the detail list and
 * writes balance_yuan and poundage to the "data" shared preferences. Taps on three rows start
 * ShouZhouActivity or TiXianActivity.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.adapter.MyAccountDetails_ListAdapter;
import com.cyrira.component.bean.MyAccountBean;
import com.cyrira.contract.AccountDetailContract;
import com.cyrira.contract.presenter.AccountDetailPresenter;
import com.cyrira.utils.MyNestedScrollView;
import com.cyrira.utils.view.CircleImageView;

/**
 * @Description: 我的账户
 * @Title: MyAccountActivity
 * @Package com.cyrira.ui.activity
 */
public class MyAccountActivity extends BaseViewActivity implements AccountDetailContract.AccountDetailDetailView, MyNestedScrollView.OnScrollListener {
    @BindView(R.id.yue_num_tv)
    TextView yue_num_tv;
    @BindView(R.id.week_shouyi)
    TextView week_shouyi;
    @BindView(R.id.month_shouyi)
    TextView month_shouyi;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;
    @BindView(R.id.touxiang_iv)
    CircleImageView touxiang_iv;
    /**
     * Built in onCreate rather than through presenter(), which returns null, so this field is the
     * activity's only handle on the detail request.
     */
    AccountDetailContract.AccountDetailDetailPresenter presenter;
    /**
     * Created with the activity as context when the instance is built; the same instance is handed
     * to the RecyclerView on every detail callback.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    MyAccountBean bean;
    MyAccountDetails_ListAdapter adapter;
    String userImage, yue_text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitymy_account);
        ButterKnife.bind(this);
        setTitleText("我的账户");
        setDefBackBtn();
        userImage = getIntent().getStringExtra("user_image");
        yue_text = getIntent().getStringExtra("yue_text");
        // The extras fill the header before the network answer arrives; a missing or empty extra
        // leaves the view as the layout set it.
        if (!TextUtils.isEmpty(userImage)) {
            displayImage(0, userImage, touxiang_iv, R.mipmap.m_touxiang_icon);
        }
        if (!TextUtils.isEmpty(yue_text)) {
            // For example, an extra of "12.50" shows as "￥12.50" until the detail callback
            // replaces it.
            yue_num_tv.setText("￥" + yue_text);
        }

        presenter = new AccountDetailPresenter(this, this);
        presenter.AccountDetailDetailDetail();
    }


    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the first opening sends two requests; this
        // call refreshes the amounts after returning from a screen started below.
        super.onResume();
        presenter.AccountDetailDetailDetail();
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
    protected SimplePresenter presenter() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {


        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onScroll(int scrollY) {

    }

    @OnClick({R.id.nameProve_ll, R.id.schooProve_ll, R.id.more_list})
    public void onViewClicked(View view) {
        Intent intent;
        // Both nameProve_ll and more_list open ShouZhouActivity; only schooProve_ll opens
        // TiXianActivity, and no extras are passed to either.
        switch (view.getId()) {
            case R.id.nameProve_ll:
                intent = new Intent(this, ShouZhouActivity.class);
                startActivity(intent);
                break;
            case R.id.schooProve_ll:
                intent = new Intent(this, TiXianActivity.class);
                startActivity(intent);
                break;
            case R.id.more_list:
                intent = new Intent(this, ShouZhouActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void AccountDetailDetailDetail(MyAccountBean data) {
        //收益明细数据
        bean = data;
        if (data != null) {
            yue_num_tv.setText("￥" + data.getAccount().getBalance_yuan());
            if (!TextUtils.isEmpty(data.getWeekMoney())) {
                week_shouyi.setText("￥" + data.getWeekMoney());
            }
            if (!TextUtils.isEmpty(data.getMonthMoney())) {
                month_shouyi.setText("￥" + data.getMonthMoney());
            }
            if (data.getDetailList() != null) {
                // A fresh adapter is built from each non-null list, so a repeat callback from
                // onResume replaces the old rows instead of appending to them.
                adapter = new MyAccountDetails_ListAdapter(this, data.getDetailList());
                mRecyclerView.setLayoutManager(linearLayoutManager);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setAdapter(adapter);
                // Turned off so the list moves with the enclosing MyNestedScrollView instead of
                // scrolling inside it.
                mRecyclerView.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);

            }
        }

        //保存数据
        if (data != null) {
            // apply writes to disk in the background and reports no failure; the values sit under
            // "balance_yuan" and "poundage" in the "data" file.
            SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("balance_yuan", data.getAccount().getBalance_yuan());
            edit.putString("poundage", data.getPoundage());
            edit.apply();
        }
    }


}
