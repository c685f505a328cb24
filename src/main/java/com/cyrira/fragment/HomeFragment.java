/*
 * Runs the home tab. On setup it reads a device location, sets up the merchant list, and asks the
 * presenter for version info, nearby campuses and banner ads. The presenter answers through the
 * IndexView callbacks below. The nearest campus, or one picked in LocationActivity, becomes
 * current: its name, id and coordinates are written to the static fields of CyriRaApplication, and
 * merchant data is then requested again. Merchants are also reloaded on resume and on
 * pull-to-refresh. Merchant pages reach BusinessAdapter through onLoadMoreData, and banner lists
 * are wrapped into a looping CycleViewPager.
 */
package com.cyrira.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.utils.http.HttpConstant;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.cyrira.R;
import com.cyrira.CyriRaApplication;
import com.cyrira.adapter.BusinessAdapter;
import com.cyrira.component.bean.BannerBean;
import com.cyrira.component.bean.LocationBean;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.component.bean.ShopInfoListBean;
import com.cyrira.component.bean.VersionUpdateBean;
import com.cyrira.contract.IndexContract;
import com.cyrira.contract.presenter.IndexHomePresenter;
import com.cyrira.fragment.base.BaseRecycleViewFragment;
import com.cyrira.ui.activity.Life_Service_Activity;
import com.cyrira.ui.activity.LocationActivity;
import com.cyrira.ui.activity.Merchant_StoreActivity;
import com.cyrira.ui.activity.Mission_HallActivity;
import com.cyrira.ui.activity.More_ListActivity;
import com.cyrira.ui.activity.Shopping_Mall_Activity;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.LocationUtils;
import com.cyrira.utils.MyNestedScrollView;
import com.cyrira.utils.UpdateManager;
import com.cyrira.utils.cyviewpage.CycleViewPager;
import com.cyrira.utils.cyviewpage.ViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: campus picker, banner carousel, service shortcuts and a merchant list. It also pushes
 * the chosen campus into the static fields on CyriRaApplication that other screens read.
 */
public class HomeFragment extends BaseRecycleViewFragment<IndexContract.IndexPresenter> implements IndexContract.IndexView, MyNestedScrollView.OnScrollListener {

    /**
     * Adapter for the merchant list. It is created in initViewsAndEvents and filled through
     * onLoadMoreData. Its item count decides whether a failed first page shows the network-error
     * view.
     */
    BusinessAdapter businessAdapter;
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;

    /**
     * 轮播控件的数据集合
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    /**
     * Banners from the latest advertisement delivery. showAdvertisementInfo replaces the list
     * wholesale, and initialize builds the carousel views from it in order.
     */
    private List<BannerBean> infos = new ArrayList<BannerBean>();
    /**
     * 图片轮播视图
     */
    CycleViewPager cycleViewPager;
    @BindView(R.id.mission_hall_iv)
    ImageView mission_hall_iv;
    @BindView(R.id.shopping_iv)
    ImageView shopping_iv;
    @BindView(R.id.life_service_iv)
    ImageView life_service_iv;
    @BindView(R.id.xiaoqu_tv)
    TextView xiaoqu_tv;
    @BindView(R.id.more_list)
    RelativeLayout more_list;

    /**
     * Nearby campuses from the latest showCampusInfo call. Only the first entry is read, as the
     * default campus.
     */
    List<NearBySchoolBean> nearBySchoolBean = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.mian_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        //fragment 里面的控件想要沉浸在状态栏下边就关系下面的代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // A null fix leaves the coordinates already stored in CyriRaApplication untouched, so the
        // campus request below sends whatever values were there before.
        Location location = LocationUtils.getInstance(getActivity()).showLocation();
        if (location != null) {
            CyriRaApplication.latitude = String.valueOf(location.getLatitude());
            CyriRaApplication.longitude = String.valueOf(location.getLongitude());
        }
        initRecycleView();
        // The list sits inside MyNestedScrollView, so its own nested scrolling is turned off and
        // the outer scroll view does the scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        businessAdapter = new BusinessAdapter(mContext);
        initAdapter(businessAdapter);
        //更新版本
        getPresenter().getVersionInfo();
        //附近校园数据
        getPresenter().getCampusData(CyriRaApplication.longitude, CyriRaApplication.latitude);
        //广告数据加载
        getPresenter().getAdvertisementData("100");
        myNestedScrollView.setOnScrollListener(this);
        configImageLoader();
    }

    /**
     * Called by MainActivity once the location permission is granted: with a device fix, the
     * nearby campus is asked for again from that position.
     */
    public void locateCampus() {
        Location location = LocationUtils.getInstance(getActivity()).showLocation();
        if (location != null) {
            CyriRaApplication.latitude = String.valueOf(location.getLatitude());
            CyriRaApplication.longitude = String.valueOf(location.getLongitude());
            // Unlike initViewsAndEvents, no campus request is sent while there is still no fix.
            getPresenter().getCampusData(CyriRaApplication.longitude, CyriRaApplication.latitude);
        }
    }

    @Override
    public void onItemClick(View view, Object data) {
        super.onItemClick(view, data);
        // Only merchant rows open a store. Any other item type gets just the base class handling.
        if (data instanceof ShopInfoListBean) {
            ShopInfoListBean shopInfoListBean = (ShopInfoListBean) data;
            Intent intent = new Intent(mContext, Merchant_StoreActivity.class);
            intent.putExtra("shop_id", shopInfoListBean.getShop_id());
            startActivity(intent);
        }

    }

    @OnClick(R.id.mission_hall_iv)
    void getmission_hall_iv() {
        startActivity(new Intent(getActivity(), Mission_HallActivity.class));
    }

    @OnClick(R.id.shopping_iv)
    void getshopping_iv() {
        startActivity(new Intent(getActivity(), Shopping_Mall_Activity.class));
    }

    @OnClick(R.id.life_service_iv)
    void getlife_service_iv() {
        startActivity(new Intent(getActivity(), Life_Service_Activity.class));
    }

    @OnClick(R.id.more_list)
    void getmore_list() {
        Intent intent = new Intent(getActivity(), More_ListActivity.class);
        // The current campus id and coordinates come from the CyriRaApplication fields, so the
        // list that opens matches whatever campus was last stored there.
        intent.putExtra("school_id", CyriRaApplication.SCHOOLID);
        intent.putExtra("latitude", CyriRaApplication.latitude);
        intent.putExtra("longitude", CyriRaApplication.longitude);
        startActivity(intent);
    }

    @Override
    protected View getLoadingTargetView() {
        return swipeRefreshLayout;
    }

    @Override
    protected IndexHomePresenter presenter() {
        return new IndexHomePresenter(this, this);
    }

    /**
     * 读取网络图片，例如广告栏使用前的初始化
     */
    private void initialize() {
        // The pager is a fragment looked up in the activity's platform FragmentManager on every
        // delivery. That id must resolve there whenever banners are non-empty, since the pager is
        // used right after.
        cycleViewPager = (CycleViewPager) getActivity().getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content);
        // Each delivery rebuilds the carousel from its own banners; with none, the carousel stays.
        views.clear();
        if (infos.isEmpty()) {
            return;
        }

        // 将最后一个ImageView添加进来
        views.add(ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getNews_title_image_url()));
        // The list ends up as last, all banners, then first. For banners A,B,C that is C,A,B,C,A
        // (5 views), so the pager can wrap around smoothly.
        for (int i = 0; i < infos.size(); i++) {
            views.add(ViewFactory.getImageView(getActivity(), infos.get(i).getNews_title_image_url()));
        }
        // 将第一个ImageView添加进来
        views.add(ViewFactory.getImageView(getActivity(), infos.get(0).getNews_title_image_url()));

        // 设置循环，在调用setData方法前调用
        cycleViewPager.setCycle(true);

        // 加载数据
        cycleViewPager.setData(views, infos, mAdCycleViewListener);
        //设置轮播
        cycleViewPager.setWheel(true);

        // 设置轮播时间
        cycleViewPager.setTime(2000);
        //设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
    }

    /**
     * 配置ImageLoder
     */
    private void configImageLoader() {
        // 初始化ImageLoader
        @SuppressWarnings("deprecation")
        DisplayImageOptions options = new DisplayImageOptions.Builder().showStubImage( // 设置图片下载期间显示的图片
                R.mipmap.icon_stub).showImageForEmptyUri(R.mipmap.icon_empty) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.icon_error) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
                .build();
        // NORM_PRIORITY - 2 is 5 - 2 = 3, so image loading threads run below normal priority.
        // Md5FileNameGenerator names disk-cache files by the MD5 hash of the image URI. LIFO order
        // loads the most recently requested images first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getActivity()).defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)  //设置线程优先级
                .denyCacheImageMultipleSizesInMemory() //防止下载多张尺寸缓存
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * 轮播控件的监听事件
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(BannerBean info, int position, View imageView) {
            // The shift by one offsets the extra copy of the last banner at the front of the view
            // list. With C,A,B,C,A, view position 1 maps to banner index 0, which is A.
            if (cycleViewPager.isCycle()) {
                position = position - 1;
                //广告点击跳转
                Toast.makeText(getActivity(), "position-->" + info.getNews_title(), Toast.LENGTH_SHORT).show();
            }
        }

    };

    @Override
    public void onLoadMoreData(int page, List list) {
        // Only the first page stops the refresh spinner. A null first page counts as a failed
        // load. It shows the retry view only if the list is still empty, and that retry requests
        // merchants again. A null later page is passed on to setListViewStatus.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                if (businessAdapter.getItemCount() == 0)
                    showNetError(v -> getPresenter().getBusinessData());
                return;
            }
        }
        setListViewStatus(businessAdapter, list, page);
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCampusInfo(List<NearBySchoolBean> list) {
        // The delivered list is kept as is. It must not be null, since isEmpty is called on it
        // right away.
        nearBySchoolBean = list;//附近校园数据集合
        // With no campus nearby, the current campus stays and its merchants are loaded.
        if (nearBySchoolBean.isEmpty()) {
            getPresenter().getBusinessData();
            return;
        }
        // The first campus becomes current. Its name is shown, and its name, id and coordinates
        // overwrite the CyriRaApplication fields, replacing the device fix read at setup.
        xiaoqu_tv.setText(nearBySchoolBean.get(0).getSchool_name());
        //默认初始化显示的举例最近的学校,并将得到的学校信息存放于常量类
        CyriRaApplication.SCHOOLXIAOQU = nearBySchoolBean.get(0).getSchool_name();
        CyriRaApplication.SCHOOLID = nearBySchoolBean.get(0).getSchool_id();
        CyriRaApplication.latitude = nearBySchoolBean.get(0).getLatitude();
        CyriRaApplication.longitude = nearBySchoolBean.get(0).getLongitude();
        //附近校园获取到后获取商家信息列表
        getPresenter().getBusinessData();
    }

    //广告数据
    @Override
    public void showAdvertisementInfo(List<BannerBean> list) {
        // infos must be replaced before initialize runs, because initialize reads it. The list
        // must not be null, as initialize calls isEmpty on it.
        infos = list;//广告
        initialize();
    }

    @Override
    public void showBusinessInfo(Object o) {

    }

    @Override
    public void UpdateInfo(List<VersionUpdateBean> versionUpdateBean) {
        // Only the first entry is checked, and none means no update. The versions are compared
        // part by part as numbers, e.g. "1.9" < "1.10" < "1.10.1" prompts an update.
        if (versionUpdateBean.isEmpty()) {
            return;
        }
        // Only the download version and URL of that entry are read. The URL goes to UpdateManager
        // only when that version is newer than the installed versionName.
        VersionUpdateBean mUpdate = versionUpdateBean.get(0);
        String code = mUpdate.getDown_version();
        String downloadurl = mUpdate.getDown_url();
        //判断是否需要升级
        if (BaseUtils.isNewer(code, BaseUtils.getVersionName(getActivity()))) {
            //保存升级信息
            UpdateManager updateManager = new UpdateManager(getActivity(), null, downloadurl);
            //检测软件更新
            updateManager.checkUpdateInfo();

        }
    }

    @Override
    public void onScroll(int scrollY) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed together with the view, after the base class has torn the
        // view down.
        getPresenter().destroy();
    }

    /**
     * 页面跳转
     */
    @OnClick(R.id.xiaoqu_tv)
    void getxiaoqu() {
        // Request code 1 routes the picker's result to the case 1 branch of onActivityResult.
        startActivityForResult(new Intent(getActivity(), LocationActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //接收选择的定位校园信息
            case 1:
                // A null Intent keeps the current campus. resultCode is not checked, so any
                // returned Intent is used, and its "bean" extra must be a LocationBean.
                if (data != null) {
                    LocationBean locationBean = (LocationBean) data.getSerializableExtra("bean");
                    xiaoqu_tv.setText(locationBean.getSchool_name());
                    //新位置信息
                    CyriRaApplication.SCHOOLXIAOQU = locationBean.getSchool_name();
                    CyriRaApplication.SCHOOLID = locationBean.getSchool_id();
                    CyriRaApplication.latitude = locationBean.getLatitude();
                    CyriRaApplication.longitude = locationBean.getLongitude();
                    //位置区域发生改变，重新获取商家列表
                    getPresenter().getBusinessData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is reset from the stored campus name on every resume, which picks up a campus
        // changed while this fragment was away. Merchants are requested each time.
        xiaoqu_tv.setText(CyriRaApplication.SCHOOLXIAOQU);
        getPresenter().getBusinessData();
    }

    @Override
    public void onRefreshAction() {
        super.onRefreshAction();
        // Pull-to-refresh reloads merchants only. The campus and banners are not requested again.
        getPresenter().getBusinessData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding the tab only resets the campus label. Unlike onResume, it does not
        // reload merchants.
        xiaoqu_tv.setText(CyriRaApplication.SCHOOLXIAOQU);
    }
}
