/*
 * Lists the user's bank cards. BankListPresenter loads them into a paged recycler view, and its
 * results come back through onLoadMoreData. The menu entry opens AddBankkaActivity. A card id
 * passed in as "bank_id" is deleted through a separate DeleteBankPresenter, which reports back
 * through getDeleteBank_Success. The list is reloaded at setup, on every resume, after the add
 * screen returns RESULT_OK, and after a successful delete.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.My_BankListAdapter;
import com.cyrira.contract.BankListContract;
import com.cyrira.contract.DeleteBankContract;
import com.cyrira.contract.presenter.BankListPresenter;
import com.cyrira.contract.presenter.DeleteBankPresenter;

import java.util.List;

//银行卡列表
public class BankLIstActivirty extends BaseRecycleViewActivity<BankListContract.BankListListPresenter> implements BankListContract.BankListListView, DeleteBankContract.DeleteBankView {
    private String TAG = "BankLIstActivirty";
    private My_BankListAdapter my_BankListAdapter;
    /**
     * Second presenter beside the base class's list presenter; it is created in onCreate and used
     * only for deleting a card.
     */
    private DeleteBankContract.DeleteBankPresenter deleteBankPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_banklist);
        deleteBankPresenter = new DeleteBankPresenter(this, BankLIstActivirty.this);
        // A delete request is sent only when the screen was launched with a "bank_id" extra, and
        // it runs while the screen is being created.
        String bank_id = getIntent().getStringExtra("bank_id");
        if (bank_id != null) {
            deleteBankPresenter.getData(bank_id);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // The add screen gets extra "a" = "2"; request code 111 is the one
                // onActivityResult checks for.
                Intent intent = new Intent(this, AddBankkaActivity.class);
                intent.putExtra("a", "2");
                startActivityForResult(intent, 111);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 111 (the add-card screen) reloads the list here. onResume also reloads
        // it on every return to this screen.
        switch (requestCode) {
            case 111:
                if (resultCode == RESULT_OK) {
                    getPresenter().getData();
                    initAdapter(my_BankListAdapter);
                    my_BankListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        Log.e(TAG, "onLoadMoreData: " + list);
        // Only the first page handles null and empty results; later pages go straight to
        // setListViewStatus.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                // A null list means the load failed. The network-error view appears only when the
                // adapter holds nothing, so cards already on screen stay visible after a failed
                // refresh.
                if (my_BankListAdapter.getItemCount() == 0) {
                    showNetError(v -> {
                        getPresenter().getData();
                    });
                }
                return;
            } else if (list.size() == 0) {
                // An empty first page shows the empty state, and tapping it retries the load.
                showEmpty("无数据", v -> getPresenter().getData());
                return;
            }
        }
        setListViewStatus(my_BankListAdapter, list, page);
        my_BankListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first resume right after
        // initViewsAndEvents has already asked for data.
        getPresenter().getData();
        initAdapter(my_BankListAdapter);
        my_BankListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("我的银行卡");
        setDefBackBtn();
        setMenuText(R.string.newly_added);
        initRecycleView();
        // The "i" extra goes to the adapter unchanged.
        String i = getIntent().getStringExtra("i");
        my_BankListAdapter = new My_BankListAdapter(i, this);
        initAdapter(my_BankListAdapter);
        getPresenter().getData();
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
    protected BankListContract.BankListListPresenter presenter() {
        return new BankListPresenter(this, BankLIstActivirty.this);
    }


    @Override
    public void getDeleteBank_Success(boolean b) {
        // On success the recycler view and adapter are rebuilt from scratch and reloaded, so the
        // deleted card cannot linger; a false result leaves the list as it is.
        if (b) {
            initRecycleView();
            String i = getIntent().getStringExtra("i");
            my_BankListAdapter = new My_BankListAdapter(i, this);
            initAdapter(my_BankListAdapter);
            getPresenter().getData();
        }
    }

}
