/*
 * Shows a refreshable list of tasks with three sort tabs and a keyword search, and every load goes
 * through the presenter's getData(keywords, type). The keywords and type fields hold the current
 * query: tab clicks change type, the search button changes keywords, and setup, onResume and the
 * retry actions reload with whatever the fields hold. The presenter answers through
 * onLoadMoreData, which turns a failed or empty first page into an error or empty view. Tapping a
 * task opens its details, and the publish menu action is gated on a stored login token and two
 * verification flags.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.Mission_HallAdapter;
import com.cyrira.component.bean.Live_TaskBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.Live_TaskContract;
import com.cyrira.contract.presenter.Live_TaskPresenter;
import com.cyrira.utils.SPUtil;

import java.util.List;

public class Mission_HallActivity extends BaseRecycleViewActivity<Live_TaskContract.Live_TaskPresenter> implements Live_TaskContract.Live_TaskView {


    @BindView(R.id.zuixing_1)
    TextView zuixing_1;
    @BindView(R.id.jiage_2)
    TextView jiage_2;
    @BindView(R.id.shengyu_3)
    TextView shengyu_3;
    @BindView(R.id.srech_et)
    EditText srech_et;
    @BindView(R.id.zuixing_ly)
    LinearLayout zuixing_ly;
    @BindView(R.id.jiage_ly)
    LinearLayout jiage_ly;
    @BindView(R.id.shengyu_ly)
    LinearLayout shengyu_ly;
    @BindView(R.id.sousuo_tv)
    TextView sousuo_tv;
    Mission_HallAdapter adapter;
    /**
     * The last searched text, so reloads from onResume, the tabs or the retry buttons keep the
     * search and use the current type.
     */
    String keywords ="";
    /**
     * Sort mode sent to the presenter, one of "1", "2" or "3" as set by the three tab handlers; it
     * starts at "1", the same value the first tab sets.
     */
    String type ="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_hall);

    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("任务大厅");
        setMenuText("发布");
        setDefBackBtn();
        initRecycleView();
        adapter = new Mission_HallAdapter(this);
        adapter.setOnItemClickListener(this);
        initAdapter(adapter);
        getPresenter().getData(keywords,type);
    }

    @Override
    protected void setDefBackBtn() {
        setBackBtn(R.mipmap.icon_back);
    }

    @OnClick(R.id.zuixing_ly)
    void getzuixing_ly(){
        getzuixin();
    }

    @OnClick(R.id.jiage_ly)
    void getjiage_ly(){
        getjiage();
    }

    @OnClick(R.id.shengyu_ly)
    void getshengyu_ly(){
        getshengyu();
    }

    /**
     * 筛选
     */
    void  getzuixin(){
        // Only the selected tab's indicator stays visible; each of the three handlers shows its
        // own and hides the other two before reloading with its type.
        zuixing_1.setVisibility(View.VISIBLE);
        jiage_2.setVisibility(View.GONE);
        shengyu_3.setVisibility(View.GONE);

        type="1";

        getPresenter().getData(keywords,type);
    }
    void  getjiage(){
        zuixing_1.setVisibility(View.GONE);
        jiage_2.setVisibility(View.VISIBLE);
        shengyu_3.setVisibility(View.GONE);
        type="2";
        getPresenter().getData(keywords,type);
    }
    void  getshengyu(){

        zuixing_1.setVisibility(View.GONE);
        jiage_2.setVisibility(View.GONE);
        shengyu_3.setVisibility(View.VISIBLE);
        type="3";
        getPresenter().getData(keywords,type);
    }
    @OnClick(R.id.sousuo_tv)
    void getsousuo_tv(){
        // The field is overwritten before the empty check, so submitting blank input sends no
        // request now but clears the search for later reloads from the tabs, onResume or retry.
        keywords = srech_et.getText().toString().trim();
        if (TextUtils.isEmpty(keywords)){
            showToast("您未输入搜索内容！");
        }else{
            // This request uses type "1" without changing the type field or the tab indicators, so
            // the next reload goes back to the type held in the field.
            getPresenter().getData(keywords,"1");
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){

            case R.id.lb_user_center:
                // A missing or empty stored token counts as not logged in, and the user only gets
                // a toast.
                String token = SPUtil.get("cache_token_info", "token", "");
                if(!TextUtils.isEmpty(token)){
                    // Checks run in order, real-name verification first and then student
                    // verification. The first flag equal to "0" shows its message, opens that
                    // verification screen and breaks out before the publish screen is started.
                    if("0".equals(UserInfo.getInstance().getFlag_shiming())){//没有实名认证，跳转到实名认证界面
                        showToast("您还未实名认证还不能发单！");
                        startActivity(new Intent(this, NameProveActivity.class));
                        break;
                    }
                    if("0".equals(UserInfo.getInstance().getFlag_xuesheng())){//没有学生认证
                        showToast("您还未学生认证还不能发单！");
                        startActivity(new Intent(this, SchoolProveActivity.class));
                        break;
                    }
                    startActivity(new Intent(this, Lssue_TasksActivity.class));
                }else {
                    //没有登录
                    showToast("请先登录！");
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadMoreData(int page, List list) {
        // Only the first page gets special handling, and the refresh spinner stops first. A null
        // list, meaning the request failed, shows a retry view only when nothing is displayed yet,
        // so earlier results stay visible. An empty list shows the empty view with a retry. Later
        // pages and non-empty first pages go to setListViewStatus.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (list == null) {
                if (adapter.getItemCount() == 0) {
                    showNetError(v -> {
                        getPresenter().getData(keywords,type);
                    });
                }
                return;
            }
            if (list.size() == 0) {
                showEmpty("无数据", v -> getPresenter().getData(keywords,type));
                return;
            }
        }
        setListViewStatus(adapter, list, page);
        adapter.notifyDataSetChanged();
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
    protected Live_TaskContract.Live_TaskPresenter presenter() {
        return new Live_TaskPresenter(this,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, for example after the detail,
        // verification or publish screens, using the current keywords and type.
        getPresenter().getData(keywords,type);
    }

    @Override
    public void onItemClick(View view, Object data) {

        if (data instanceof Live_TaskBean){
            Live_TaskBean bean = (Live_TaskBean) data;
            Intent intent = new Intent(this,Task_DetailsActivity.class);
            // Task_DetailsActivity receives the task id under the key "task_id"; data of any other
            // type opens nothing but still reaches super.onItemClick.
            intent.putExtra("task_id",bean.getTask_id());
            startActivity(intent);
        }

        super.onItemClick(view, data);
    }
}
