/*
 * Lists the tasks the user has taken, filtered by one of four tabs, and uses the base list
 * fragment for refresh, paging and the footer. A tab click stores the filter in type, shows only
 * that tab's indicator, and asks the list presenter for the first page with that filter. onResume
 * and a successful grab-deal result also reload the first page. Results come back through
 * onLoadMoreData, which handles empty and failed first pages itself and passes every other case to
 * setListViewStatus. A second presenter, made in onViewCreated and destroyed in onDestroyView,
 * handles the EventBus delete events received while the view exists.
 */
package com.cyrira.fragment.mytask;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.My_Task_EnrolAdapter;
import com.cyrira.component.bean.BannerBean;
import com.cyrira.component.bean.MyDeleteBean;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.component.bean.UserTaskListBean;
import com.cyrira.component.bean.VersionUpdateBean;
import com.cyrira.contract.MyTaskGrabListContract;
import com.cyrira.contract.TaskTypeContract;
import com.cyrira.contract.presenter.MyTaskGrabListPresenter;
import com.cyrira.contract.presenter.TaskTypeFragmentPresenter;
import com.cyrira.fragment.base.BaseRecycleViewFragment;
import com.cyrira.ui.activity.Task_DetailsActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//我的接单
public class My_Task_EnrolFragment extends BaseRecycleViewFragment<MyTaskGrabListContract.MyTaskGrabListPresenter>
        implements MyTaskGrabListContract.MyTaskGrabListView, TaskTypeContract.TaskTypeView {


    @BindView(R.id.all_ly)
    LinearLayout all_ly;
    @BindView(R.id.baoming_ing_ly)
    LinearLayout baoming_ing_ly;
    @BindView(R.id.in_progress_ly)
    LinearLayout in_progress_ly;
    @BindView(R.id.completed_ly)
    LinearLayout completed_ly;
    @BindView(R.id.all_1)
    TextView all_1;
    @BindView(R.id.baoming_ing_2)
    TextView baoming_ing_2;
    @BindView(R.id.in_progress_3)
    TextView in_progress_3;
    @BindView(R.id.completed_4)
    TextView completed_4;
    @BindView(R.id.zanwu)
    LinearLayout zanwu;

    /**
     * One handler for all four tab layouts, bound by the generated view binding. Each branch sets
     * type from "0" to "3" and reloads the first page.
     */
    @OnClick({R.id.all_ly, R.id.baoming_ing_ly, R.id.in_progress_ly, R.id.completed_ly})
    void getOnClick(View view) {

        switch (view.getId()) {


            case R.id.all_ly:
                getall();
                break;

            case R.id.baoming_ing_ly:
                getbaoming_ing();
                break;

            case R.id.in_progress_ly:
                getin_progress();
                break;

            case R.id.completed_ly:
                getcompleted();
                break;

        }

    }
    //全部
    void getall() {
        // The four indicator text views are set explicitly in every branch, so exactly one is
        // visible whatever the previous tab was.
        type = "0";
        all_1.setVisibility(View.VISIBLE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.GONE);


        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);

    }

    //报名中
    void getbaoming_ing() {
        type = "1";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.VISIBLE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.GONE);


        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);

    }

    //我正在做
    void getin_progress() {
        type = "2";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.VISIBLE);
        completed_4.setVisibility(View.GONE);


        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);

    }

    //已完成
    void getcompleted() {
        type = "3";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.VISIBLE);


        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);

    }



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.my_task_enrol_fragment;
    }

    /**
     * Created in initViewsAndEvents, which the base class runs before onLoadMoreData can use it.
     */
    My_Task_EnrolAdapter my_Task_EnrolAdapter;

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initRecycleView();
        // Turns off the RecyclerView's own nested scrolling so it scrolls along with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        my_Task_EnrolAdapter = new My_Task_EnrolAdapter(mContext);
        my_Task_EnrolAdapter.setOnItemClickListener(this);
        initAdapter(my_Task_EnrolAdapter);


    }

    private TaskTypeContract.TaskTypePresenter taskTypePresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so a view recreated while the
        // fragment lives on registers once again.
        EventBus.getDefault().register(this);


        // Second presenter for task-type actions. Its result arrives in getGrabDealFlag_Success.
        taskTypePresenter = new TaskTypeFragmentPresenter(this, this);
    }

    @Subscribe
    public void delete(MyDeleteBean myDeleteBean) {


        // Only an event whose RESULT is 8 and whose order id is non-null reaches the task-type
        // presenter. Every other event is ignored.
        if (myDeleteBean != null) {

            if (myDeleteBean.getRESULT() == 8) {

                if (myDeleteBean.getOrder_id() != null) {

                    taskTypePresenter.getGrabDealFlag_Data(myDeleteBean.getOrder_id(), "1");
                }


            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The task-type presenter is created in onViewCreated, so it is destroyed together with
        // the view and not with the fragment.
        taskTypePresenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showCampusInfo(List<NearBySchoolBean> data) {

    }

    @Override
    protected View getLoadingTargetView() {
        return swipeRefreshLayout;
    }

    @Override
    protected MyTaskGrabListContract.MyTaskGrabListPresenter presenter() {

        return new MyTaskGrabListPresenter(this, this);
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        // Only the first page stops the refresh spinner and can replace the list with an error or
        // empty state. Both retries call getData with the current filter.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);

            if (list == null) {

                // A failed first load shows the network-error view only when nothing is displayed
                // yet, so rows already on screen stay visible. The method then returns before
                // setListViewStatus.
                if (my_Task_EnrolAdapter.getItemCount() == 0) {
                    showNetError(v -> {
                        getPresenter().getData(type);
                    });
                }
                return;
            }


            if (list.size() == 0) {
                showEmpty("无数据", v -> getPresenter().getData(type));
                return;
            }


        }
        // Reached for non-empty first pages and for every later page, including a null one, which
        // the base class treats as the end of the list.
        setListViewStatus(my_Task_EnrolAdapter, list, page);

        my_Task_EnrolAdapter.notifyDataSetChanged();
    }


    /**
     * The current filter code sent to the presenter. It starts at "0", the all-tasks tab.
     */
    String type = "0";

    @Override
    public void onItemClick(View view, Object data) {


        if (data instanceof UserTaskListBean) {
            UserTaskListBean userTaskListBean = (UserTaskListBean) data;


            // Clicks on the cancel view only show a toast. A click on any other view id opens the
            // task details screen with the item's task_id.
            switch (view.getId()) {


                case R.id.cancel_tv:
                    showToast("取消按钮");
                    break;


                default:
                    Intent intent = new Intent(getActivity(), Task_DetailsActivity.class);
                    intent.putExtra("task_id", userTaskListBean.getTask_id());
                    startActivity(intent);
                    break;
            }


        }

        // Runs for every click, including clicks on data that is not a UserTaskListBean, so the
        // base class always records the clicked item's page.
        super.onItemClick(view, data);
    }

    @Override
    public void showAdvertisementInfo(List<BannerBean> BannerBeen) {

    }

    @Override
    public void showBusinessInfo(Object object) {

    }

    @Override
    public void UpdateInfo(List<VersionUpdateBean> versionUpdateBeen) {

    }

    @Override
    public void getJiezhi_Success(boolean b) {

    }

    @Override
    public void getGrabDealFlag_Success(boolean b) {
        // After the grab-deal call succeeds, the list is reloaded from the first page with the
        // current filter. A false result leaves the list unchanged.
        if (b) {

            getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
            my_Task_EnrolAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the first page every time the fragment resumes, so changes made on the details
        // screen appear when the user returns.
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);


    }


}
