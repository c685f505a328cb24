/*
 * Shows a paged list of life-service shops for the current campus, grouped by store category.
 * onCreate asks the presenter for store types. The presenter answers through loadStoreTypeList,
 * which stores the categories, makes the first one current and requests its shops. Shop pages come
 * back through onLoadMoreData into BusinessAdapter. Three images switch the category by index. The
 * campus label opens LocationActivity, and the picked campus is written into the shared
 * CyriRaApplication fields before the categories are reloaded.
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
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.component.bean.StoreTypeBean;
import com.cyrira.contract.LifeServiceContract;
import com.cyrira.contract.presenter.LifeServicePresenter;

import java.util.List;

/**
 * 生活服务店铺列表页面
 */
public class Life_Service_Activity extends BaseRecycleViewActivity<LifeServiceContract.LifeServicePresenter> implements LifeServiceContract.LifeServiceView {
    /**
     * Created in initViewsAndEvents. onLoadMoreData reads it, so a page must not arrive before
     * that.
     */
    BusinessAdapter businessAdapter;

    @BindView(R.id.image_back)
    ImageView img_back;

    @BindView(R.id.xiaoqu_tv)
    TextView xiaoqu_tv;
    @BindView(R.id.lift_service_one_iv)
    ImageView lift_service_one_iv;

    @BindView(R.id.lift_service_two_iv)
    ImageView lift_service_two_iv;
    @BindView(R.id.lift_service_three_iv)
    ImageView lift_service_three_iv;

    private List<NearBySchoolBean> near_list;
    /**
     * Categories from the latest loadStoreTypeList; null until the first one arrives.
     */
    private List<StoreTypeBean> lstore_list;
    /**
     * The current category id. Retry handlers read it when they run, so they reload whichever
     * category was chosen last.
     */
    private String one_dir_id;
    /**
     * Sent unchanged with every store-type and store-list request.
     */
    private String type = "102";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_service);

        // FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION exist only from API 19 (KITKAT),
        // hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Starts the chain: the reply arrives in loadStoreTypeList, which then requests the shops.
        getPresenter().getStoreType(type);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        xiaoqu_tv.setText(CyriRaApplication.SCHOOLXIAOQU);

        initRecycleView();
        businessAdapter = new BusinessAdapter(this);
        initAdapter(businessAdapter);
    }

    @Override
    public void onItemClick(View view, Object tag) {
        super.onItemClick(view, tag);
        // Items in BusinessAdapter carry a ShopInfoListBean as their tag; its shop_id is what
        // Merchant_StoreActivity receives.
        ShopInfoListBean shopInfoListBean = (ShopInfoListBean) tag;
        Intent intent = new Intent(Life_Service_Activity.this, Merchant_StoreActivity.class);
        intent.putExtra("shop_id", shopInfoListBean.getShop_id());
        startActivity(intent);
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
    protected LifeServicePresenter presenter() {
        return new LifeServicePresenter(this, this);
    }


    @Override
    public void onLoadMoreData(int page, List lstBeans) {
        // A first-page reply stops the refresh spinner. A null list is a failed load, and the
        // network-error view appears only when nothing is shown yet. An empty list shows the "无数据"
        // view. Both retries call getStoreList for the current category.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (lstBeans == null) {
                if (businessAdapter.getItemCount() == 0)
                    showNetError(v -> {
                         getPresenter().getStoreList(one_dir_id,type);
                    });
                return;
            }
            if (lstBeans.size() == 0) {
                showEmpty("无数据", v -> {
                     getPresenter().getStoreList(one_dir_id,type);
                });
                return;
            }
        }
        // Non-empty first pages and every later page reach the base class here, and the list is
        // then redrawn.
        setListViewStatus(businessAdapter, lstBeans, page);
        businessAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.image_back)
    void getlift_onclickback() {
        finish();
    }

    @OnClick(R.id.lift_service_one_iv)
    void getlift_service_one_iv() {
        // Does nothing until loadStoreTypeList has run. Each of the three images reads a fixed
        // index, so the list needs at least three entries for all of them.
        if (lstore_list == null) return;
        // The chosen id is saved first so that the retry handlers in onLoadMoreData reload this
        // category. The request always starts at the first page.
        one_dir_id = lstore_list.get(0).getOne_dir_id();
        getPresenter().getPageStoreList(HttpConstant.FIRST_PAGE_NUM_DEFAULT, one_dir_id,type);
    }

    @OnClick(R.id.lift_service_two_iv)
    void getlift_service_two_iv() {
        if (lstore_list == null) return;
        one_dir_id = lstore_list.get(1).getOne_dir_id();
        getPresenter().getPageStoreList(HttpConstant.FIRST_PAGE_NUM_DEFAULT, one_dir_id,type);
    }

    @OnClick(R.id.lift_service_three_iv)
    void getlift_service_three_iv() {
        if (lstore_list == null) return;
        one_dir_id = lstore_list.get(2).getOne_dir_id();
        getPresenter().getPageStoreList(HttpConstant.FIRST_PAGE_NUM_DEFAULT, one_dir_id,type);
    }


    @Override
    public void loadStoreTypeList(List<StoreTypeBean> storeTypeBeanList) {
        lstore_list = storeTypeBeanList;
        // Calling this again after a campus change resets the view to the first category.
        one_dir_id = lstore_list.get(0).getOne_dir_id();
        getPresenter().getStoreList(one_dir_id,type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has torn down.
        getPresenter().destroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 (the campus picker opened by getxiaoqu_tv) is handled. With a null
        // intent, as when the user backs out, nothing changes.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // The bean sits under "bean", the key that LocationActivity.onItemClick
                    // writes.
                    LocationBean locationBean = (LocationBean) data.getSerializableExtra("bean");
                    xiaoqu_tv.setText(locationBean.getSchool_name());
                    // These static fields are shared across the app, so other screens that read
                    // them see the new campus and its coordinates.
                    CyriRaApplication.SCHOOLXIAOQU = locationBean.getSchool_name();
                    CyriRaApplication.SCHOOLID = locationBean.getSchool_id();
                    CyriRaApplication.latitude = locationBean.getLatitude();
                    CyriRaApplication.longitude = locationBean.getLongitude();
                    // Reloading the categories runs loadStoreTypeList again, which requests the
                    // shops for the new campus.
                    getPresenter().getStoreType(type);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.xiaoqu_tv)
    void getxiaoqu_tv() {
        Intent intent = new Intent(Life_Service_Activity.this, LocationActivity.class);
        // Request code 1 is the one onActivityResult matches.
        startActivityForResult(intent, 1);
    }

}
