/*
 * Shows a list of stores for one category, driven by a presenter. onCreate asks for the category
 * list with type "101", and loadStoreTypeList stores that list and requests the first page of
 * stores for its first category. onLoadMoreData then puts each returned page into the
 * BusinessAdapter. The four category images switch one_dir_id and request the first page again
 * with the same type. Picking a campus in LocationActivity writes it to the CyriRaApplication
 * statics and restarts the chain from the category request, and tapping a store opens
 * Merchant_StoreActivity with its shop_id.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.CyriRaApplication;
import com.cyrira.adapter.BusinessAdapter;
import com.cyrira.component.bean.LocationBean;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.component.bean.StoreTypeBean;
import com.cyrira.contract.ShoppingMallContract;
import com.cyrira.contract.presenter.ShoppingMallPresenter;

import java.util.List;

public class Shopping_Mall_Activity extends BaseRecycleViewActivity<ShoppingMallContract.ShoppingMallPresenter> implements
        ShoppingMallContract.ShoppingMallView {
    @BindView(R.id.shopping_shop_iv)
    ImageView shopping_shop_iv;
    @BindView(R.id.shopping_study_iv)
    ImageView shopping_study_iv;
    @BindView(R.id.shopping_snacks_iv)
    ImageView shopping_snacks_iv;
    @BindView(R.id.shopping_vegetables_iv)
    ImageView shopping_vegetables_iv;
    @BindView(R.id.xiaoqu_tv)
    TextView xiaoqu_tv;
    @BindView(R.id.image_back_store)
    ImageView img_back;
    /**
     * Sent unchanged with every category and store request; nothing in this class reassigns it.
     */
    private String type = "101";
    /**
     * Filled by loadStoreTypeList; until then the category images do nothing. They read indexes
     * 0 to 3, so their clicks rely on it holding at least four entries.
     */
    private List<StoreTypeBean> lstore_list;
    /**
     * Category id of the most recent request. The retry actions in onLoadMoreData reuse it, so
     * they reload whichever category was last chosen.
     */
    private String one_dir_id;
    BusinessAdapter businessAdapter;
    View inflate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_mall);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Starts the load chain: the presenter answers through loadStoreTypeList, which in turn
        // requests the stores, so the list stays empty until categories arrive.
        getPresenter().getStoreType(type);
    }


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initRecycleView();
        mRecyclerView.setNestedScrollingEnabled(false);
        businessAdapter = new BusinessAdapter(this);
        initAdapter(businessAdapter);

        // Shows the campus name held in the application static; onActivityResult updates the label
        // and the static together.
        xiaoqu_tv.setText(CyriRaApplication.SCHOOLXIAOQU);
    }

    @Override
    public void onItemClick(View view, Object data) {
        super.onItemClick(view, data);
        // Rows from BusinessAdapter are expected to be ShopInfoListBean; any other item type fails
        // this cast.
        ShopInfoListBean shopInfoListBean = (ShopInfoListBean) data;
        Intent intent = new Intent(this, Merchant_StoreActivity.class);
        intent.putExtra("shop_id", shopInfoListBean.getShop_id());
        startActivity(intent);

    }


    @OnClick(R.id.image_back_store)
    void getleft_onclickBack() {
        finish();
    }

    @OnClick(R.id.shopping_shop_iv)
    void getshopping_shop_iv() {
        if (lstore_list == null) return;
        // Index 0 is the same category loadStoreTypeList picks by default, so this tap reloads
        // that category from its first page.
        one_dir_id = lstore_list.get(0).getOne_dir_id();
        getPresenter().getStorePageList(HttpConstant.FIRST_PAGE_NUM_DEFAULT, one_dir_id, type);
    }

    @OnClick(R.id.shopping_study_iv)
    void getshopping_study_iv() {
        if (lstore_list == null) return;
        one_dir_id = lstore_list.get(1).getOne_dir_id();
        getPresenter().getStorePageList(HttpConstant.FIRST_PAGE_NUM_DEFAULT, one_dir_id, type);
    }

    @OnClick(R.id.shopping_snacks_iv)
    void getshopping_snacks_iv() {
        if (lstore_list == null) return;
        one_dir_id = lstore_list.get(2).getOne_dir_id();
        getPresenter().getStorePageList(HttpConstant.FIRST_PAGE_NUM_DEFAULT, one_dir_id, type);
    }

    @OnClick(R.id.shopping_vegetables_iv)
    void getshopping_vegetables_iv() {
        if (lstore_list == null) return;
        one_dir_id = lstore_list.get(3).getOne_dir_id();
        getPresenter().getStorePageList(HttpConstant.FIRST_PAGE_NUM_DEFAULT, one_dir_id, type);
    }

    @OnClick(R.id.xiaoqu_tv)
    void getxiaoqu_tv() {
        Intent intent = new Intent(this, LocationActivity.class);
        // Request code 1 is the case onActivityResult matches to read the chosen campus.
        startActivityForResult(intent, 1);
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
    protected ShoppingMallContract.ShoppingMallPresenter presenter() {
        return new ShoppingMallPresenter(this, this);
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        // Only the first page can show the error or empty views; later pages, even null or empty
        // ones, go straight to setListViewStatus. For example, a null first page with an empty
        // adapter shows the network error, while a null first page with rows already shown only
        // stops the refresh spinner and keeps those rows.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                if (businessAdapter.getItemCount() == 0) {
                    // Retry calls getStoreList rather than the paged request, with the same
                    // category and type.
                    showNetError(v -> getPresenter().getStoreList(one_dir_id, type));
                }

                return;
            } else if (list.size() == 0) {
                showEmpty("无数据", v -> getPresenter().getStoreList(one_dir_id, type));
                return;
            }
        }
        setListViewStatus(businessAdapter, list, page);
        businessAdapter.notifyDataSetChanged();
    }


    @Override
    public void loadStoreTypeList(List<StoreTypeBean> list) {
        lstore_list = list;
        // The first category becomes the default, so the list fills without a tap; this expects
        // the list to hold at least one entry.
        one_dir_id = list.get(0).getOne_dir_id();
        getPresenter().getStorePageList(HttpConstant.FIRST_PAGE_NUM_DEFAULT, one_dir_id, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter together with the activity.
        getPresenter().destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A null Intent leaves the campus label, the statics and the list untouched.
                if (data != null) {
                    LocationBean locationBean = (LocationBean) data.getSerializableExtra("bean");
                    xiaoqu_tv.setText(locationBean.getSchool_name());
                    // The choice is written to the CyriRaApplication statics as well as the label,
                    // so it outlives this activity.
                    CyriRaApplication.SCHOOLXIAOQU = locationBean.getSchool_name();
                    CyriRaApplication.SCHOOLID = locationBean.getSchool_id();
                    CyriRaApplication.latitude = locationBean.getLatitude();
                    CyriRaApplication.longitude = locationBean.getLongitude();
                    /**校区名字点击选中后，刷新界面*/
                    getPresenter().getStoreType(type);
                }
        }
    }


}
