/*
 * Shows the tasks the user has posted as a paged list, filtered by one of four tabs, and refreshes
 * it after actions on its items. A tab click stores a filter code in type, shows that tab's
 * indicator and asks the list presenter for the first page. Results come back through
 * onLoadMoreData, which fills the adapter or shows an empty view. Item actions arrive as
 * MyDeleteBean events on the EventBus and go to the task type presenter, whose success callbacks
 * reload the first page with the same type. The list also reloads on every resume.
 */
package com.cyrira.fragment.mytask;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.My_Task_PostedAdapter;
import com.cyrira.component.bean.BannerBean;
import com.cyrira.component.bean.MyDeleteBean;
import com.cyrira.component.bean.MyTaskListBean;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.component.bean.VersionUpdateBean;
import com.cyrira.contract.DeleteTaskContract;
import com.cyrira.contract.MyTaskListContract;
import com.cyrira.contract.TaskTypeContract;
import com.cyrira.contract.presenter.DeleteTaskPresenter;
import com.cyrira.contract.presenter.MyTaskListPresenter;
import com.cyrira.contract.presenter.TaskTypeFragmentPresenter;
import com.cyrira.fragment.base.BaseRecycleViewFragment;
import com.cyrira.ui.activity.Lssue_TasksActivity;
import com.cyrira.ui.activity.Task_DetailsActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class My_Task_PostedFragment extends BaseRecycleViewFragment<MyTaskListContract.MyTaskListPresenter>
        implements MyTaskListContract.MyTaskListView, DeleteTaskContract.DeleteTaskView, TaskTypeContract.TaskTypeView {


    @BindView(R.id.all_1)
    TextView all_1;
    @BindView(R.id.baoming_ing_2)
    TextView baoming_ing_2;
    @BindView(R.id.in_progress_3)
    TextView in_progress_3;
    @BindView(R.id.completed_4)
    TextView completed_4;
    @BindView(R.id.all_ly)
    LinearLayout all_ly;
    @BindView(R.id.baoming_ing_ly)
    LinearLayout baoming_ing_ly;
    @BindView(R.id.in_progress_ly)
    LinearLayout in_progress_ly;
    @BindView(R.id.completed_ly)
    LinearLayout completed_ly;
    @BindView(R.id.fabu_btn)
    Button fabu_btn;

    /**
     * Created in initViewsAndEvents; onLoadMoreData and the success callbacks call it, so they
     * assume it is already set.
     */
    My_Task_PostedAdapter my_Task_PostedAdapter;

    private DeleteTaskContract.DeleteTaskPresenter deleteTaskPresenter;
    private TaskTypeContract.TaskTypePresenter taskTypePresenter;
    /**
     * Filter code sent with each page request: "0" to "3", set by the four tab methods and
     * starting at "0". Retries, resumes and post-action reloads all reuse it, so the list stays on
     * the last chosen tab.
     */
    String type = "0";


    /**
     * The four tabs switch the filter, and the post button opens Lssue_TasksActivity without
     * changing the list.
     */
    @OnClick({R.id.all_ly, R.id.baoming_ing_ly, R.id.in_progress_ly, R.id.completed_ly, R.id.fabu_btn})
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
            case R.id.fabu_btn:
                startActivity(new Intent(getActivity(), Lssue_TasksActivity.class));
                break;
        }
    }

    /**
     * Shows only this tab's indicator text and requests page FIRST_PAGE_NUM_DEFAULT, so the list
     * restarts from the first page instead of appending. The other three tab methods follow the
     * same steps with their own code.
     */
    void getall() {
        type = "0";
        all_1.setVisibility(View.VISIBLE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.GONE);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }


    void getbaoming_ing() {
        type = "1";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.VISIBLE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.GONE);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }


    void getin_progress() {
        type = "2";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.VISIBLE);
        completed_4.setVisibility(View.GONE);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }

    void getcompleted() {
        type = "3";
        all_1.setVisibility(View.GONE);
        baoming_ing_2.setVisibility(View.GONE);
        in_progress_3.setVisibility(View.GONE);
        completed_4.setVisibility(View.VISIBLE);
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView. Without that, the bus would keep delivering
        // events to a destroyed view.
        EventBus.getDefault().register(this);
        // onDestroyView releases both presenters, so they must exist by then.
        deleteTaskPresenter = new DeleteTaskPresenter(this, this);
        taskTypePresenter = new TaskTypeFragmentPresenter(this, this);
    }

    // Forwards the action chosen on a list item to the task type presenter
    @Subscribe
    public void delete(MyDeleteBean deleteBean) {
        if (deleteBean != null) {
            if (deleteBean.getRESULT() == 4) {
                taskTypePresenter.getGrabDealFlag_Data(deleteBean.getOrder_id(), "1");
            } else if (deleteBean.getRESULT() == 5) {
                taskTypePresenter.getJiezhi_Data(deleteBean.getOrder_id(), "1");
            } else if (deleteBean.getRESULT() == 6) {
                taskTypePresenter.getJiezhi_Data(deleteBean.getOrder_id(), "0");
            } else if (deleteBean.getRESULT() == 7) {
                taskTypePresenter.getJiezhi_Data(deleteBean.getOrder_id(), "2");
            }
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.my_task_posted_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initRecycleView();
        mRecyclerView.setNestedScrollingEnabled(false);
        my_Task_PostedAdapter = new My_Task_PostedAdapter(mContext);
        my_Task_PostedAdapter.setOnItemClickListener(this);
        initAdapter(my_Task_PostedAdapter);
    }

    @Override
    public void onItemClick(View view, Object data) {
        if (data instanceof MyTaskListBean) {
            MyTaskListBean bean = (MyTaskListBean) data;
            // Opens the detail screen with the item's task id under the "task_id" extra; data of
            // any other type only reaches the base handler.
            Intent intent = new Intent(getActivity(),Task_DetailsActivity.class);
            intent.putExtra("task_id",bean.getTask_id());
            startActivity(intent);
        }
        super.onItemClick(view, data);
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and empty views are placed over the swipe-refresh container.
        return swipeRefreshLayout;
    }


    @Override
    protected MyTaskListContract.MyTaskListPresenter presenter() {
        return new MyTaskListPresenter(this, this);
    }

    @Override
    public void onLoadMoreData(int currpage, List data) {
        if (currpage == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (data  == null) {
                if (my_Task_PostedAdapter.getItemCount() == 0) {
                    showEmpty("\u65e0\u6570\u636e", v -> getPresenter().getData(type));
                }
                return;
            }
            if (data.size() == 0) {
                showEmpty("\u65e0\u6570\u636e", v -> getPresenter().getData(type));
                return;
            }
        }
        setListViewStatus(my_Task_PostedAdapter, data, currpage);
        my_Task_PostedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list presenter is kept until the fragment itself is destroyed, unlike the two
        // presenters released in onDestroyView.
        getPresenter().destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view's presenters are released and the bus unregistered, so no callback reaches the
        // destroyed view.
        deleteTaskPresenter.destroy();
        taskTypePresenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDeleteTask_Success(boolean data) {
    }

    @Override
    public void showCampusInfo(List<NearBySchoolBean> data) {
    }

    @Override
    public void showAdvertisementInfo(List<BannerBean> data) {
    }

    @Override
    public void showBusinessInfo(Object data) {
    }

    @Override
    public void UpdateInfo(List<VersionUpdateBean> data) {
    }

    @Override
    public void getJiezhi_Success(boolean data) {
        if (data) {
            getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
            my_Task_PostedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getGrabDealFlag_Success(boolean data) {
        if (data) {
            getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
            my_Task_PostedAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        // Reloads the first page of the current tab on every resume, so the list is refreshed on
        // return from the screens this fragment starts.
        super.onResume();
        getPresenter().getPageData(HttpConstant.FIRST_PAGE_NUM_DEFAULT, type);
    }
}
