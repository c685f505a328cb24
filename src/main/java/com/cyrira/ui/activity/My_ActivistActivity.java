/*
 * Lists AfterActivistBean items from AfterActivistPresenter, which the base list activity obtains
 * through presenter(). initViewsAndEvents builds the recycler view and adapter and requests data,
 * onResume requests again, and each result comes back through onLoadMoreData. Tapping a row opens
 * Afteractivist_Detail_Activity with that bean, and onDestroy releases the presenter.
 */
package com.cyrira.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.My_ActivistAdapter;
import com.cyrira.component.bean.AfterActivistBean;
import com.cyrira.contract.AfterActivistContract;
import com.cyrira.contract.presenter.AfterActivistPresenter;

import java.util.List;

/**
 * @Description 我的维权
 */
public class My_ActivistActivity extends BaseRecycleViewActivity<AfterActivistContract.AfterActivistListPresenter> implements AfterActivistContract.AfterActivistListView {

    private My_ActivistAdapter my_ActivistAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activist);

    }

    @Override
    @SuppressLint("NewApi")
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("我的维权");
        setDefBackBtn();
        initRecycleView();
        my_ActivistAdapter = new My_ActivistAdapter(this);
        // Item taps reach this activity's onItemClick, which forwards to the base class before
        // handling them.
        my_ActivistAdapter.setOnItemClickListener(this);
        initAdapter(my_ActivistAdapter);
        getPresenter().getData();

    }

    @Override
    public void onItemClick(View view, Object data) {
        super.onItemClick(view, data);
        if (data instanceof AfterActivistBean) {
            AfterActivistBean bean = (AfterActivistBean) data;
            Intent intent = new Intent(this, Afteractivist_Detail_Activity.class);
            // The bean is passed whole under the key "bean"; rows of any other type open nothing.
            intent.putExtra("bean", bean);
            startActivity(intent);
        }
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
    protected AfterActivistContract.AfterActivistListPresenter presenter() {
        return new AfterActivistPresenter(this, this);
    }

    /**
     * Only the first page gets special handling. A null list there means the request failed: the
     * spinner stops, and the retry error view shows only when the list is empty, so a failed
     * refresh over, say, five rows keeps those five rows. An empty list shows the empty view with
     * a retry. Any other result, and every later page, goes to setListViewStatus and a full
     * redraw.
     */
    @Override
    public void onLoadMoreData(int page, List list) {
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                if (my_ActivistAdapter.getItemCount() == 0) {
                    showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getPresenter().getData();
                        }
                    });
                }
                return;
            }
            if (list.size() == 0) {
                showEmpty("无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPresenter().getData();
                    }
                });
                return;
            }
        }
        setListViewStatus(my_ActivistAdapter, list, page);
        my_ActivistAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with presenter(): the instance it built is destroyed here, after the base
        // teardown.
        getPresenter().destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the detail screen.
        getPresenter().getData();
    }
}
