/*
 * Shows a refreshable list of recommended shops for a school and location passed in by the
 * launching Intent. Setup reads the school_id, latitude and longitude extras once. Every load,
 * whether initial, pull-to-refresh or a retry action, sends those same three values to the
 * presenter, whose results arrive in onLoadMoreData. Tapping a shop opens its store screen by id.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.BusinessAdapter;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.contract.MoreListContract;
import com.cyrira.contract.presenter.MoreListPresenter;

import java.util.List;

public class More_ListActivity extends BaseRecycleViewActivity<MoreListContract.MoreListPresenter> implements MoreListContract.MoreListView {


    private BusinessAdapter adapter;

    Intent intent;
    /**
     * Read from the Intent extras in initViewsAndEvents; an absent extra leaves its field null,
     * and that null is passed on to the presenter unchanged.
     */
    String school_id;
    String latitude;
    String longitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_list);

    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initToolbar();
        initRecycleView();
        intent = getIntent();
        school_id = intent.getStringExtra("school_id");
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        adapter = new BusinessAdapter(this);
        initAdapter(adapter);
        initData();
    }
    private void initToolbar(){
        setTitleText("更多推荐");
        setDefBackBtn();
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected MoreListContract.MoreListPresenter presenter() {
        return new MoreListPresenter(this, this);
    }

    @Override
    protected View getLoadingTargetView() {
        return swipeRefreshLayout;
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        // On the first page a null list means the load failed, so shops already shown are kept and
        // the retry view appears only when the list is empty; an empty list shows the empty view
        // instead.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                if (adapter.getItemCount() == 0) {
                    showNetError(v -> {
                        initData();
                    });
                }
                return;
            }
            if (list.size() == 0) {
                showEmpty("无数据", v -> initData());
                return;
            }
        }
        setListViewStatus(adapter, list, page);
        adapter.notifyDataSetChanged();
    }

    private void  initData(){
        // Arguments go in the order school id, longitude, latitude.
        getPresenter().getData(school_id,longitude,latitude);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }


    @Override
    public void onItemClick(View view, Object data) {
        super.onItemClick(view, data);
        if(data instanceof ShopInfoListBean){
            ShopInfoListBean shopInfoListBean= (ShopInfoListBean) data;
            Intent intent = new Intent(this, Merchant_StoreActivity.class);
            // The store screen receives the shop id under the key "shop_id"; super.onItemClick has
            // already run, whatever the data type.
            intent.putExtra("shop_id",shopInfoListBean.getShop_id());
            startActivity(intent);
        }
    }

    @Override
    public void onRefreshAction() {
        super.onRefreshAction();
        // Refresh repeats the same query as initData after the base class's own refresh handling.
        getPresenter().getData(school_id,longitude,latitude);
    }
}
