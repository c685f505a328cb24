/*
 * Shows one task's details and its applicant list, in either the publisher's view or another
 * user's view. onCreate asks TaskDetailPresenter for the task named by the intent's id. The
 * TaskDetailDetail callback stores the bean, reads the deal flag and compares the task's user id
 * with the logged-in user, then maps that pair to a type string for detailsType. detailsType sets
 * the title, the bottom button, the header fields (through setView), the list adapter and, for
 * some states, a swipe menu. Button and swipe-menu taps confirm in a dialog, send a request
 * through getPresenter(), and the success callbacks fetch the detail again so the whole screen is
 * rebuilt from the new flag; bean, flag, fabu_type and task_id are shared by all these paths.
 */
package com.cyrira.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.ui.activity.BaseViewActivity;
import com.privoto.library.utils.DialogUtil;
import com.cyrira.R;
import com.cyrira.adapter.Reported_ListAdapter;
import com.cyrira.component.bean.Task_DetailsBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.TaskDetailContract;
import com.cyrira.contract.TaskTypeContract;
import com.cyrira.contract.presenter.TaskDetailPresenter;
import com.cyrira.contract.presenter.TaskTypePresenter;
import com.cyrira.utils.MyNestedScrollView;
import com.cyrira.utils.view.CircleImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * TaskDetailView receives the loaded detail, and TaskTypeView receives the results of the
 * end-sign-up and per-applicant requests; SwipeItemClickListener takes plain row taps, and the
 * scroll listener is registered on the outer scroll view in every detailsType case.
 */
public class Task_DetailsActivity extends BaseViewActivity<TaskTypeContract.TaskTypePresenter> implements TaskTypeContract.TaskTypeView, MyNestedScrollView.OnScrollListener, TaskDetailContract.TaskDetailView, SwipeItemClickListener {
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;
    @BindView(R.id.swipe_recycler_view)
    SwipeMenuRecyclerView swipe_recycler_view;
    @BindView(R.id.mission_hall_iv)
    CircleImageView mission_hall_iv;
    @BindView(R.id.task_username_tv)
    TextView task_username_tv;
    @BindView(R.id.task_name_tv)
    TextView task_name_tv;
    @BindView(R.id.rijie_tv)
    TextView rijie_tv;
    @BindView(R.id.baochi_tv)
    TextView baochi_tv;
    @BindView(R.id.xiaonei_tv)
    TextView xiaonei_tv;
    @BindView(R.id.num_yuan_tv)
    TextView num_yuan_tv;
    @BindView(R.id.start_time_tv)
    TextView start_time_tv;
    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.task_jiezhi_time_tv)
    TextView task_jiezhi_time_tv;
    @BindView(R.id.task_city_tv)
    TextView task_city_tv;
    @BindView(R.id.task_miaoshu_tv)
    TextView task_miaoshu_tv;
    @BindView(R.id.baoming_shengyu_tv)
    TextView baoming_shengyu_tv;
    @BindView(R.id.baoming_btn)
    Button baoming_btn;
    /**
     * Created with the activity as its context and handed to the list on every detailsType call,
     * so each reload reuses this same instance.
     */
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * Starts true and is overwritten on each load: true only when the logged-in user's id equals
     * the task's user id. getOnClick branches on it, and it is also passed to every new
     * Reported_ListAdapter.
     */
    boolean fabu_type = true;//认领OR发单
    /**
     * Used only to load the detail; the state-changing requests go through getPresenter() instead.
     */
    TaskDetailPresenter presenter;
    /**
     * Read once from the "task_id" extra and reused for every reload and request; it is null if
     * the extra is missing.
     */
    String task_id;
    /**
     * Null until the first callback, then set to whatever the callback passes, including null.
     * onMenuItemClick checks it for null, while setView, getOnClick and the list code expect it to
     * be loaded.
     */
    Task_DetailsBean bean;
    /**
     * Starts at 0 and is copied from the task's deal flag on each load. The button, the swipe menu
     * creator and the menu click listener read it when the event happens, not when they are
     * registered; the values handled here are 0 to 5 and 98.
     */
    int flag;//任务状态
    /**
     * Replaced by a new adapter on every detailsType call.
     */
    Reported_ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        // The detail request is sent right away. Views are filled only when TaskDetailDetail is
        // called back.
        task_id = getIntent().getStringExtra("task_id");
        presenter = new TaskDetailPresenter(this, this);
        presenter.TaskDetailDetail(task_id);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    /**
     * Supplies the TaskTypeContract presenter for the base activity, whose type parameter is that
     * interface; getJiezhi_Data and getGrabDealFlag_Data are reached through getPresenter().
     */
    @Override
    protected TaskTypeContract.TaskTypePresenter presenter() {
        return new TaskTypePresenter(this, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getMobile())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getMobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        showToast("暂无发布人号码");
                    }
                }
                break;
        }
        // Other menu ids fall through to the base class, which also runs after the phone item has
        // been handled.
        return super.onMenuItemClick(item);
    }

    @Override
    public void onScroll(int scrollY) {

    }

    @OnClick(R.id.baoming_btn)
    void getOnClick() {
        if (fabu_type) {
            if (flag == 0) {
                new DialogUtil(this).showConfirmDialog("", "提前结束可能造成人员招募不足，是否提前截止报名？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is sent only after the user confirms. Its reply arrives in
                        // getJiezhi_Success, which reloads the detail and so rebuilds the button
                        // for the new flag.
                        getPresenter().getJiezhi_Data(task_id,"1");
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            } else if (flag == 98) {
                // Flag 98 reaches this point through the final else in TaskDetailDetail, which
                // maps it to detailsType("3") and shows this button.
                new DialogUtil(this).showConfirmDialog("", "是否结束本次任务并将工资发放所有完成任务的用户账户？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().getJiezhi_Data(task_id,"0");
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
//            报名
            if (flag == 0) {
                // The real-name check runs before the student check, so a user missing both is
                // sent only to NameProveActivity. Only the exact string "0" blocks the user; null
                // or any other value passes.
                if ("0".equals(UserInfo.getInstance().getFlag_shiming())) {
//                    未实名认证
                    showToast("您还未实名认证还不能发单！");
                    startActivity(new Intent(this, NameProveActivity.class));
                } else if ("0".equals(UserInfo.getInstance().getFlag_xuesheng())) {
//                    未学生认证
                    showToast("您还未学生认证还不能发单！");
                    startActivity(new Intent(this, SchoolProveActivity.class));
                } else {
                    // Carries the id, price, name and maximum head count to the sign-up screen.
                    // The price and name come from the loaded bean, and the maximum is sent as
                    // text, so 10 becomes "10".
                    Intent intent = new Intent(this, BaoMing_TaskActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("task_id", task_id);
                    bundle.putString("task_price", bean.getTask().getMoney_yuan());
                    bundle.putString("task_name", bean.getTask().getTask_name());
                    bundle.putString("max_num", String.valueOf(bean.getTask().getNum_people_max()));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void TaskDetailDetail(Task_DetailsBean data) {
        bean = data;
        if (data != null) {
            // A reload sets the swipe menu again, which the list allows only without an adapter.
            swipe_recycler_view.setAdapter(null);
            // Stored in the field before branching, because detailsType, the swipe menu creator
            // and the click listener all switch on this field rather than on the bean.
            flag = bean.getTask().getDeal_flag();
//            判断发单OR认领
            if (UserInfo.getInstance().getUser_id().equals(data.getTask().getUser_id())) {
//                发单
                fabu_type = true;
                if (flag == 0) {
                    detailsType("2");
                } else if (flag == 1) {
                    detailsType("4");
                } else if (flag == 2) {
                    detailsType("6");
                } else if (flag == 3) {
                    detailsType("5");
                } else if (flag == 4) {
                    detailsType("7");
                } else if (flag == 5) {
                    detailsType("8");
                } else {
                    detailsType("3");
                }
            } else {
//                认领
                fabu_type = false;
                // For a non-publisher only flag 0 gets its own type; case "1" then picks the title
                // from flag itself.
                if (flag == 0) {
                    detailsType("0");
                } else if (flag == 1) {
                    detailsType("1");
                } else if (flag == 2) {
                    detailsType("1");
                } else if (flag == 3) {
                    detailsType("1");
                } else if (flag == 4) {
                    detailsType("1");
                } else {
                    detailsType("1");
                }
            }
        }
    }
//type "0"认领未报名，"1"认领已报名,"2"发单报名中,"3"发单进行中，"8" 报名截止
    public void detailsType(String type) {
        switch (type) {
            case "0":
                setTitleText("任务详情");
                setMenuDrawable(R.drawable.phone_up_down, "电话");
                setDefBackBtn();
                setView();
                baoming_btn.setVisibility(View.VISIBLE);
                baoming_btn.setText("立即报名");
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                // Nested scrolling is turned off so the list lays out inside the outer scroll view
                // and moves with it instead of scrolling on its own.
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                break;
            case "1":
                // The title follows flag, so flag 3 shows the refund title and any flag above 4
                // falls through to the last one. TaskDetailDetail never sends flag 0 here, because
                // that flag maps to case "0".
                if (flag==0)
                    setTitleText("报名中");
                else if (flag==1)
                    setTitleText("任务已完成");
                else if (flag==2)
                    setTitleText("任务失败");
                else if (flag==3)
                    setTitleText("退款");
                else if (flag==4)
                    setTitleText("任务结束");
                else
                    setTitleText("任务进行中");
                setMenuDrawable(R.drawable.phone_up_down, "电话");
                setDefBackBtn();
                setView();
                // The button is hidden, so getOnClick cannot be reached in this non-publisher
                // view.
                baoming_btn.setVisibility(View.GONE);
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                break;
            case "2":
                setTitleText("报名中");
                setDefBackBtn();
                setView();
                baoming_btn.setVisibility(View.VISIBLE);
                baoming_btn.setText("截止报名");
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                // The creator and listeners are set before setAdapter below. The creator reads
                // flag each time a row's menu is built.
                swipe_recycler_view.setSwipeMenuCreator(mSwipeMenuCreator);
                swipe_recycler_view.setSwipeMenuItemClickListener(mMenuItemClickListener);// 菜单点击监听。
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                // Row taps go to onItemClick in this activity.
                swipe_recycler_view.setSwipeItemClickListener(this);
                break;
            case "3":
                setTitleText("进行中");
                setDefBackBtn();
                setView();
                baoming_btn.setVisibility(View.VISIBLE);
                // Reached for flag 98 and for any flag outside 0 to 5. getOnClick acts only on 98,
                // so for the other flags this button does nothing.
                baoming_btn.setText("结束任务");
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                swipe_recycler_view.setSwipeMenuCreator(mSwipeMenuCreator);
                swipe_recycler_view.setSwipeMenuItemClickListener(mMenuItemClickListener);// 菜单点击监听。
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                swipe_recycler_view.setSwipeItemClickListener(this);
                break;
            case "4":
                setTitleText("已完成");
                setDefBackBtn();
                setView();
                baoming_btn.setVisibility(View.GONE);
                // Flag 1 rows get a refund-request item from the creator; tapping it in
                // mMenuItemClickListener only shows a toast.
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                swipe_recycler_view.setSwipeMenuCreator(mSwipeMenuCreator);
                swipe_recycler_view.setSwipeMenuItemClickListener(mMenuItemClickListener);// 菜单点击监听。
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                swipe_recycler_view.setSwipeItemClickListener(this);
                break;
            case "5":
                // The publisher's flag 3 state has no swipe menu, so its rows offer no actions.
                setTitleText("退款");
                setDefBackBtn();
                setView();
                baoming_btn.setVisibility(View.GONE);
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                break;
            case "6":
                // The publisher's flag 2 state shows the same read-only list as case "5".
                setTitleText("发布失败");
                setDefBackBtn();
                setView();
                baoming_btn.setVisibility(View.GONE);
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                break;
            case "7":
                setTitleText("结束任务");
                setDefBackBtn();
                setView();
                baoming_btn.setVisibility(View.GONE);
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                // The creator has no branch for flag 4, so the menu installed here adds no items.
                swipe_recycler_view.setSwipeMenuCreator(mSwipeMenuCreator);
                swipe_recycler_view.setSwipeMenuItemClickListener(mMenuItemClickListener);// 菜单点击监听。
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                swipe_recycler_view.setSwipeItemClickListener(this);
                break;
            case "8":
                setTitleText("报名截止");
                setDefBackBtn();
                setView();
                baoming_btn.setVisibility(View.GONE);
                adapter = new Reported_ListAdapter(Task_DetailsActivity.this, bean.getTaskGrabList(),flag,fabu_type);
                // Flag 5 rows get the two-item menu from the creator: the fail item first, then
                // the complete item.
                swipe_recycler_view.setSwipeMenuCreator(mSwipeMenuCreator);
                swipe_recycler_view.setSwipeMenuItemClickListener(mMenuItemClickListener);// 菜单点击监听。
                swipe_recycler_view.setLayoutManager(linearLayoutManager);
                swipe_recycler_view.setItemAnimator(new DefaultItemAnimator());
                swipe_recycler_view.setAdapter(adapter);
                swipe_recycler_view.setNestedScrollingEnabled(false);
                myNestedScrollView.setOnScrollListener(this);
                swipe_recycler_view.setSwipeItemClickListener(this);
                break;
        }
    }

    //菜单创建器，在Item要创建菜单的时候调用。
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        // Called by the swipe list whenever a row's menu is built, and it reads flag at that
        // moment. Only the right-side menu is filled; the left one stays empty.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each item is 70dp wide, converted to pixels from the dp70 dimension, and its height
            // follows the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp70);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Flag 0 gets a delete item, flag 1 a refund-request item, and flags 5 and 98 a fail
            // item followed by a complete item; any other flag gets none.
            switch (flag) {
                case 0:
                    SwipeMenuItem closeItem = new SwipeMenuItem(Task_DetailsActivity.this)
                            .setBackground(R.color.red_bg_zhifu)
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(closeItem); // 添加菜单到右侧。
                    break;
                case 1:
                    SwipeMenuItem closeItem1 = new SwipeMenuItem(Task_DetailsActivity.this)
                            .setBackground(R.color.text_grey)
                            .setText("退款申请")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(closeItem1); // 添加菜单到右侧。
                    break;
                // The fail item is added first, so the click listener reads menu position 0 as
                // fail and any other position as complete.
                case 5:
                    SwipeMenuItem closeItem3 = new SwipeMenuItem(Task_DetailsActivity.this)
                            .setBackground(R.color.text_grey)
                            .setText("任务失败")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(closeItem3); // 添加菜单到右侧。
                    SwipeMenuItem closeItem4 = new SwipeMenuItem(Task_DetailsActivity.this)
                            .setBackground(R.color.text_color_zun)
                            .setText("任务完成")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(closeItem4); // 添加菜单到右侧。
                    break;
                // Same two items as flag 5, in the same order, so the listener's position check
                // still matches.
                case 98:
                    SwipeMenuItem closeItem5 = new SwipeMenuItem(Task_DetailsActivity.this)
                            .setBackground(R.color.text_grey)
                            .setText("任务失败")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(closeItem5); // 添加菜单到右侧。
                    SwipeMenuItem closeItem6 = new SwipeMenuItem(Task_DetailsActivity.this)
                            .setBackground(R.color.text_color_zun)
                            .setText("任务完成")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(closeItem6); // 添加菜单到右侧。
                    break;
            }
        }
    };
    //菜单点击监听。
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        // Dispatches on flag, not on the item's text. Flag 0 confirms and then sends deal value
        // "2" for the row's grab id; flag 1 only shows a position toast; flags 5 and 98 send "1"
        // for the first item and "0" for the second. No request is sent until the user confirms.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            // Indexes bean.getTaskGrabList(), the same list given to the adapter, so it matches
            // the tapped row as long as bean has not been replaced.
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            switch (flag) {
                // Flag 0 has only one menu item, so neither the direction nor the menu position is
                // checked.
                case 0:
                    new DialogUtil(Task_DetailsActivity.this).showConfirmDialog("", "是否删除任务并将押金退还至已报名用户的账户？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The reply arrives in getGrabDealFlag_Success, which reloads the
                            // whole screen.
                            getPresenter().getGrabDealFlag_Data(bean.getTaskGrabList().get(adapterPosition).getTask_grab_id(), "2");

                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    break;
                case 1:
                    // Shows only the row and menu positions; nothing is sent.
                    if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                        Toast.makeText(Task_DetailsActivity.this, "任务成功list第" + adapterPosition + "; " + "右侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
                    } else if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                        Toast.makeText(Task_DetailsActivity.this, "任务成功list第" + adapterPosition + "; " + "左侧菜单第" + menuPosition, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 5:
                    // Position 0 is the fail item, and any other position, which in practice is 1,
                    // is the complete item.
                    if (menuPosition == 0) {
                        new DialogUtil(Task_DetailsActivity.this).showConfirmDialog("", "该用户任务失败并将押金退还至已报名用户的账户？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().getGrabDealFlag_Data(bean.getTaskGrabList().get(adapterPosition).getTask_grab_id(), "1");
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        new DialogUtil(Task_DetailsActivity.this).showConfirmDialog("", "该用户任务成功，并将工资发放至其账户？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().getGrabDealFlag_Data(bean.getTaskGrabList().get(adapterPosition).getTask_grab_id(), "0");
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                    break;
                case 98:
                    // Same handling as flag 5, because the creator builds the same two items in
                    // the same order.
                    if (menuPosition == 0) {
                        new DialogUtil(Task_DetailsActivity.this).showConfirmDialog("", "该用户任务失败并将押金退还至已报名用户的账户？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().getGrabDealFlag_Data(bean.getTaskGrabList().get(adapterPosition).getTask_grab_id(), "1");
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        new DialogUtil(Task_DetailsActivity.this).showConfirmDialog("", "该用户任务成功，并将工资发放至其账户？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPresenter().getGrabDealFlag_Data(bean.getTaskGrabList().get(adapterPosition).getTask_grab_id(), "0");
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * Copies the loaded task into the header. Each text field is written only when its value is
     * non-empty, so a blank value on a reload keeps the previous text.
     */
    public void setView() {
        if (!TextUtils.isEmpty(bean.getTask().getTask_title_image())) {
            displayImage(0, bean.getTask().getTask_title_image(), mission_hall_iv, R.mipmap.m_touxiang_icon);
        }
        if (!TextUtils.isEmpty(bean.getTask().getNick_name())) {
            task_username_tv.setText(bean.getTask().getNick_name());
        }
        if (!TextUtils.isEmpty(bean.getTask().getTask_name())) {
            task_name_tv.setText(bean.getTask().getTask_name());
        }
        // Each benefit label is hidden on "0" and shown with a fixed text for any other non-empty
        // value. An empty value leaves its visibility unchanged.
        if (!TextUtils.isEmpty(bean.getTask().getBenefits1())) {
            if (bean.getTask().getBenefits1().equals("0")) {
                rijie_tv.setVisibility(View.GONE);
            } else {
                rijie_tv.setVisibility(View.VISIBLE);
                rijie_tv.setText("日结 |");
            }
        }
        if (!TextUtils.isEmpty(bean.getTask().getBenefits2())) {
            if (bean.getTask().getBenefits2().equals("0")) {
                baochi_tv.setVisibility(View.GONE);
            } else {
                baochi_tv.setVisibility(View.VISIBLE);
                baochi_tv.setText(" 包吃 |");
            }
        }
        if (!TextUtils.isEmpty(bean.getTask().getBenefits3())) {
            if (bean.getTask().getBenefits3().equals("0")) {
                xiaonei_tv.setVisibility(View.GONE);
            } else {
                xiaonei_tv.setVisibility(View.VISIBLE);
                xiaonei_tv.setText(" 校内");
            }
        }
        // The price is shown per day, so "120" becomes "￥120/天".
        if (!TextUtils.isEmpty(bean.getTask().getMoney_yuan())) {
            num_yuan_tv.setText("￥" + bean.getTask().getMoney_yuan() + "/天");
        }
        if (!TextUtils.isEmpty(bean.getTask().getTime_start_work())) {
            start_time_tv.setText(bean.getTask().getTime_start_work());
        }
        if (!TextUtils.isEmpty(bean.getTask().getTime_end_work())) {
            end_time_tv.setText(bean.getTask().getTime_end_work());
        }
        if (!TextUtils.isEmpty(bean.getTask().getTime_last_sign_up())) {
            task_jiezhi_time_tv.setText(bean.getTask().getTime_last_sign_up());
        }
        if (!TextUtils.isEmpty(bean.getTask().getWork_address())) {
            task_city_tv.setText(bean.getTask().getWork_address());
        }
        if (!TextUtils.isEmpty(bean.getTask().getTask_desc())) {
            task_miaoshu_tv.setText(bean.getTask().getTask_desc());
        }
        // The grab list must be non-null. An empty list shows the no-sign-up text; otherwise the
        // remaining and maximum counts are shown, so 3 and 10 give "3/10".
        if (bean.getTaskGrabList().size() == 0) {
            baoming_shengyu_tv.setText("暂无报名");
        }else
            baoming_shengyu_tv.setText(bean.getTask().getNum_people_remain() + "/" + bean.getTask().getNum_people_max());
    }

    @Override
    public void onItemClick(View itemView, int position) {
        showToast("第" + position + "个");
    }

    /**
     * The boolean is ignored. Reloading runs TaskDetailDetail again, which reapplies detailsType
     * with the new flag.
     */
    @Override
    public void getJiezhi_Success(boolean b) {
        presenter.TaskDetailDetail(task_id);
    }
    @Override
    public void getGrabDealFlag_Success(boolean b) {
        presenter.TaskDetailDetail(task_id);
    }
    @Override
    protected void onDestroy() {
        // Releases both presenters: the one created in onCreate and the one reached through
        // getPresenter().
        super.onDestroy();
        presenter.destroy();
        getPresenter().destroy();
    }
}
