/*
 * Shows a profile header (avatar, name, sign-up text, count and score) above a paged list loaded
 * through the presenter. Both onCreate and initViewsAndEvents ask the presenter for the first
 * page; initViewsAndEvents creates the adapter first, because onLoadMoreData reads it. Results
 * arrive through two callbacks: WorkPingjiaDetailDetail fills the header from a WorkBean, and
 * onLoadMoreData feeds pages into the adapter or shows error and empty states with a retry.
 */
package com.cyrira.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.WorkPingjiaAdapter;
import com.cyrira.component.bean.WorkBean;
import com.cyrira.contract.WorkPingjiaContract;
import com.cyrira.contract.presenter.WorkPingjiaPresenter;
import com.cyrira.utils.MyNestedScrollView;
import com.cyrira.utils.view.CircleImageView;

import java.util.List;

public class WorkPingjiaActivity extends BaseRecycleViewActivity<WorkPingjiaContract.WorkPingjiaDetailPresenter> implements WorkPingjiaContract.WorkPingjiaDetailView, MyNestedScrollView.OnScrollListener {
    @BindView(R.id.pingjia_iv)
    CircleImageView pingjiaIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.jianzhi_tv)
    TextView jianzhiTv;
    @BindView(R.id.core_tv)
    TextView coreTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private WorkPingjiaAdapter adapter;
    WorkBean bean;
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_pingjia);

        // The translucent status and navigation bar flags are added only from API 19 (KitKat) on;
        // older devices keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        ButterKnife.bind(this);
        // Runs after binding, so the callbacks can write to the bound views.
        getPresenter().WorkPingjiaDetailDetail(HttpConstant.FIRST_PAGE_NUM_DEFAULT);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // The recycler view and adapter must exist before any page arrives, since onLoadMoreData
        // dereferences adapter.
        initRecycleView();
        adapter = new WorkPingjiaAdapter(this);
        initAdapter(adapter);
        getPresenter().WorkPingjiaDetailDetail(HttpConstant.FIRST_PAGE_NUM_DEFAULT);
    }

    @Override
    protected WorkPingjiaContract.WorkPingjiaDetailPresenter presenter() {
        return new WorkPingjiaPresenter(this,this);
    }

    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }
    @Override
    protected View getLoadingTargetView() {
        return swipeRefreshLayout;
    }

    @Override
    public void WorkPingjiaDetailDetail(WorkBean data) {
        // bean is replaced even with null; each header field is then set only from a non-empty
        // value, so a blank value leaves the old text in place.
        bean = data;
        if (data != null) {
            if (!TextUtils.isEmpty(data.getNum())){
                // A count of "12" shows as 12次, and a score of "4.5" shows as 4.5分.
                jianzhiTv.setText( data.getNum()+"次");
            }
            if (!TextUtils.isEmpty(data.getLevel_star())){
                coreTv.setText( data.getLevel_star() +"分");
            }
            if (!TextUtils.isEmpty(data.getHead_image_url())){
                // The avatar is made visible and loaded only with a non-empty URL, passing the
                // default avatar resource to displayImage.
                pingjiaIv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getHead_image_url())){
                    displayImage(0, data.getHead_image_url(), pingjiaIv, R.mipmap.m_touxiang_icon);
                } else {
                    pingjiaIv.setImageResource(R.mipmap.m_touxiang_icon);
                }
            }
            if (!TextUtils.isEmpty(data.getNick_name())){
                nameTv.setText(data.getNick_name());
            }
            if (!TextUtils.isEmpty(data.getSign_up())){
                signTv.setText(data.getSign_up());
            }
        }
    }

    @Override
    public void onScroll(int scrollY) {

    }

    @OnClick(R.id.retren_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        // Only the first page has the error and empty branches; later pages go straight to
        // setListViewStatus.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            // A null first page shows the network-error view with a retry only while the adapter
            // is empty; otherwise the existing rows stay and the method returns.
            if (list == null) {
                if (adapter.getItemCount() == 0) {
                    showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().WorkPingjiaDetailDetail(HttpConstant.FIRST_PAGE_NUM_DEFAULT);
                        }
                    });
                }
                return;
            }
            // An empty first page shows the no-data view, whose retry asks for page one again.
            if (list.size() == 0) {
                showEmpty("无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            getPresenter().WorkPingjiaDetailDetail(HttpConstant.FIRST_PAGE_NUM_DEFAULT);
                    }
                });
                return;
            }
        }

        // Non-empty first pages and all later pages reach here and are passed to setListViewStatus
        // before the adapter redraws.
        setListViewStatus(adapter, list, page);
        adapter.notifyDataSetChanged();
    }
}
