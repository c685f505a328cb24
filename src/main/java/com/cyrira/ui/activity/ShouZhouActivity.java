/*
 * Lists a user's entries page by page through a presenter, filtered by a type code.
 * initViewsAndEvents sets up the title, menu and list, then loads filter "0". Each request reads
 * the user id from UserInfo and the cached token from SPUtil. The menu item opens a right-side
 * drawer whose four buttons reload the list with filter "0", "1", "3" or "2" and close the drawer.
 * onLoadMoreData fills the adapter with the returned pages, and on the first page it shows error
 * or empty views whose retry loads filter "0".
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.privoto.library.view.swiperefreshendless.HeaderViewRecyclerAdapter;
import com.cyrira.R;
import com.cyrira.adapter.ShouZhiAdapter;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.ShouZhiContract;
import com.cyrira.contract.presenter.ShouZhiPresenter;
import com.cyrira.utils.SPUtil;

import java.util.List;

public class ShouZhouActivity extends BaseRecycleViewActivity<ShouZhiContract.ShouZhiPresenter> implements ShouZhiContract
        .ShouZhiView {


    @BindView(R.id.bt_all)
    Button btAll;
    @BindView(R.id.bt_income)
    Button btIncome;
    @BindView(R.id.bt_getmoney)
    Button btGetmoney;
    @BindView(R.id.bt_setmoney)
    Button btSetmoney;
    @BindView(R.id.dl)
    DrawerLayout dl;
    private ShouZhiAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_zhou);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        ButterKnife.bind(this);
        setTitleText("明细");
        setDefBackBtn();
        setMenuText("筛选");
        initRecycleView();
        adapter = new ShouZhiAdapter(this);
        initAdapter(adapter);
        initData("0");

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // Opens the filter drawer from the right edge; the buttons in onViewClicked close
                // it again.
                dl.openDrawer(Gravity.RIGHT);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the list adapter in a HeaderViewRecyclerAdapter, sends item clicks to this activity
     * and installs the wrapper, not the raw adapter, on the RecyclerView.
     */
    @Override
    protected void initAdapter(SimpleBaseRecycleViewAdapter adapter) {
        refreshAdapter = new HeaderViewRecyclerAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(refreshAdapter);
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        // Only the first page turns a null list into the network error (when nothing is shown yet)
        // or an empty list into the empty view. Both retries request filter "0", so after tapping
        // bt_income, an empty first page offers a retry that loads filter "0".
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                if (adapter.getItemCount() == 0) {
                    showNetError(v -> initData("0"));
                }
                return;
            } else if (list.size() == 0) {
                showEmpty("无数据", v -> initData("0"));
                return;
            }
        }
        setListViewStatus(adapter, list, page);
        adapter.notifyDataSetChanged();
    }

    /**
     * The credentials are read again on each call. The token comes from the "cache_token_info"
     * store under key "token", and an empty string is sent when it is absent.
     */
    private void initData(String type) {
        String user_id = UserInfo.getInstance().getUser_id();
        String token = SPUtil.get("cache_token_info", "token", "");
        getPresenter().getShouZhiData(token, user_id, type);
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected ShouZhiContract.ShouZhiPresenter presenter() {
        return new ShouZhiPresenter(this, this);
    }

    @Override
    protected View getLoadingTargetView() {
        return swipeRefreshLayout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }

    @Override
    public void onItemClick(View view, Object data) {
        super.onItemClick(view, data);
    }


    /**
     * bt_getmoney sends "3" and bt_setmoney sends "2", so the codes do not follow the button
     * order.
     */
    @OnClick({R.id.bt_all, R.id.bt_income, R.id.bt_getmoney, R.id.bt_setmoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_all:
                initData("0");
                dl.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.bt_income:
                initData("1");
                dl.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.bt_getmoney:
                initData("3");
                dl.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.bt_setmoney:
                initData("2");
                dl.closeDrawer(Gravity.RIGHT);
                break;
        }
    }
}
