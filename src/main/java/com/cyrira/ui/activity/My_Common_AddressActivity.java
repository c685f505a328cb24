/*
 * Lists the user's saved addresses in a refreshable recycler view and lets the user add, edit or
 * pick one. The list comes from the AddressListPresenter built by presenter() and reached through
 * getPresenter(), which delivers pages to onLoadMoreData. The Setting_DefCityPresenter in the
 * field declared at the bottom receives a tapped address id, and its success callback reloads the
 * list. The int extra "type" decides what a tap on a row does.
 */
package com.cyrira.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.Common_AddressAdapter;
import com.cyrira.component.bean.AddressListBean;
import com.cyrira.contract.AddressListContract;
import com.cyrira.contract.Setting_DefCity_Contract;
import com.cyrira.contract.presenter.AddressListPresenter;
import com.cyrira.contract.presenter.Setting_DefCityPresenter;

import java.util.ArrayList;
import java.util.List;

public class My_Common_AddressActivity extends BaseRecycleViewActivity<AddressListContract.AddressListPresenter> implements AddressListContract.AddressListView, Setting_DefCity_Contract.Setting_DefCityView {
    Common_AddressAdapter common_AddressAdapter;
    Intent intent;
    /**
     * A value of 1 makes a row tap return that address as this activity's result; any other value,
     * including the default 0, sends the address id to the Setting_DefCity presenter.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_address);
        type = getIntent().getIntExtra("type", 0);
        // Fills the Setting_DefCityPresenter field declared below; the address list itself comes
        // from the presenter returned by presenter().
        presenter = new Setting_DefCityPresenter(this, this);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("常用地址");
        setDefBackBtn();
        setMenuText("新增");
        initRecycleView();
        common_AddressAdapter = new Common_AddressAdapter(this);
        common_AddressAdapter.setOnItemClickListener(this);
        initAdapter(common_AddressAdapter);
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
    protected AddressListContract.AddressListPresenter presenter() {
        return new AddressListPresenter(this, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // Opens the editor with the string extra type "0" and no bean, while the edit icon
                // in onItemClick passes "1" together with the bean.
                Intent intent = new Intent(this, Edit_AddressActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View view, Object data) {
        super.onItemClick(view, data);
        if (data instanceof AddressListBean) {
            AddressListBean bean = (AddressListBean) data;
            switch (view.getId()) {
                case R.id.edit_address_iv:
                    intent = new Intent(My_Common_AddressActivity.this, Edit_AddressActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                    break;
                default:
                    try {

                        // In pick mode the bean is saved, wrapped in a one-element ArrayList under
                        // "AddressListBean", returned with RESULT_OK, and the screen closes.
                        if (type != 1) {
                            presenter.getData(bean.getAddress_id());
                        } else {
                            bean.saveAddressBean();
                            ArrayList<AddressListBean> mListBean = new ArrayList<>();
                            mListBean.add(bean);
                            Log.i("====", mListBean.toString());
                            Intent intent = new Intent();
                            intent.putExtra("AddressListBean", mListBean);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        // Only the first page can show the error or empty screens. A null list shows the network
        // error only when the adapter has no rows, so rows already on screen stay. An empty list
        // shows the empty view. Both retry handlers call getData().
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                if (common_AddressAdapter.getItemCount() == 0) {
                    showNetError(v -> getPresenter().getData());
                }
                return;
            }
            if (list.size() == 0) {
                showEmpty("无数据", v -> {
                            getPresenter().getData();
                        }
                );
                return;
            }
        }
        // Pages after the first, and a first page with data, go to the base class's paging helper
        // before the adapter is redrawn.
        setListViewStatus(common_AddressAdapter, list, page);
        common_AddressAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
        presenter.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, so addresses added or edited in
        // Edit_AddressActivity appear without a manual refresh.
        getPresenter().getData();
    }

    @Override
    public void getSetting_DefCity_Success(boolean b) {
        if (b) {
            getPresenter().getData();
        }
    }

    /**
     * Separate from the list presenter returned by presenter(). It is created in onCreate and
     * destroyed in onDestroy.
     */
    Setting_DefCityPresenter presenter;

}
