/*
 * Lists CollecFocusListBean entries with a swipe-to-delete menu. CollecFocusListPresenter loads
 * the list on create and on every resume and hands it to CollecFocusList, which rebuilds the
 * adapter. Confirming the red right-side button calls GuanzhuPresenter with that row's shop id and
 * subscribe id, and a successful answer in getGuanzhu_Success reloads the list, which is the only
 * way a deleted row disappears. GuanzhuBean events posted on EventBus start the same call
 * directly.
 */
package com.cyrira.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoto.library.ui.activity.BaseViewActivity;
import com.privoto.library.utils.DialogUtil;
import com.cyrira.R;
import com.cyrira.adapter.My_AttentionAdapter;
import com.cyrira.component.bean.CollecFocusListBean;
import com.cyrira.component.bean.GuanzhuBean;
import com.cyrira.contract.CollecFocusListContract;
import com.cyrira.contract.GuanzhuContract;
import com.cyrira.contract.presenter.CollecFocusListPresenter;
import com.cyrira.contract.presenter.GuanzhuPresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class My_AttentionActivity extends BaseViewActivity<CollecFocusListContract.CollecFocusListPresenter> implements CollecFocusListContract.CollecFocusListView, GuanzhuContract.GuanzhuView {

    @BindView(R.id.swipe_recycler_view)
    SwipeMenuRecyclerView swipeRecyclerView;
    My_AttentionAdapter my_AttentionAdapter;
    List<CollecFocusListBean> focusList;
    /**
     * Created once in onCreate and used by the delete menu; the EventBus path builds its own
     * instance instead.
     */
    private GuanzhuContract.GuanzhuPresenter guanzhuPresenter;
    private CollecFocusListBean collecFocusListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so listen only receives GuanzhuBean events
        // while the activity is alive.
        EventBus.getDefault().register(this);
        setTitleText("我的关注");
        setDefBackBtn();
        // Set once: the swipe list refuses a menu creator or menu listener after its first adapter.
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        getPresenter().getPageData();
        // Assigned in onCreate, before any menu tap can reach the listener that uses it.
        guanzhuPresenter = new GuanzhuPresenter(this, this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Subscribe
    public void listen(GuanzhuBean guanzhuBean) {
        String shop_id = guanzhuBean.getShop_id();
        String collect_focus_subscribe_id = guanzhuBean.getCollect_focus_subscribe_id();
        GuanzhuContract.GuanzhuPresenter guanzhuPresenter = new GuanzhuPresenter(this, this);
        guanzhuPresenter.getData(shop_id, collect_focus_subscribe_id);
    }

    @Override
    public void CollecFocusList(List<CollecFocusListBean> list) {
        // Swipe-menu positions index into focusList, so focusList must always be the same list the
        // current adapter shows.
        focusList = list;
        // Each result builds a new adapter and reapplies the layout manager.
        my_AttentionAdapter = new My_AttentionAdapter(this, list);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRecyclerView.setAdapter(my_AttentionAdapter);
        // Nested scrolling is turned off so the list does not run its own nested scroll with its
        // parent.
        swipeRecyclerView.setNestedScrollingEnabled(false);


    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected CollecFocusListContract.CollecFocusListPresenter presenter() {
        return new CollecFocusListPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getPresenter().destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first opening requests the list twice; later
        // calls refresh it after returning to this screen.
        getPresenter().getPageData();
    }

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 注意：哪边不想要菜单，那么不要添加即可。
            //添加右侧的，如果不添加，则右侧不会出现菜单。

            int width = getResources().getDimensionPixelSize(R.dimen.dp70);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // The background is a color resource, and the width is the dp70 dimension converted to
            // pixels.
            SwipeMenuItem addItem = new SwipeMenuItem(My_AttentionActivity.this)
                    .setBackground(R.color.red_bg_zhifu)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);

            rightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。
            //不添加左侧
        }
    };


    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {

            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            menuBridge.getDirection(); // 左侧还是右侧菜单。
            // Kept final so the confirm callback, which runs later, can still index focusList with
            // the position that was tapped.
            final int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // 删除RecyclerView的某个Item。
            DialogUtil dialogUtil = new DialogUtil(My_AttentionActivity.this);
            // Confirm sends the delete request and dismisses; cancel only dismisses. The row is
            // not removed locally: it goes only when the request succeeds and the list reloads.
            dialogUtil.showConfirmDialog("", "是否删除此关注？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    guanzhuPresenter.getData(focusList.get(adapterPosition).getShopInfo().getShop_id(), focusList.get(adapterPosition).getCollect_focus_subscribe_id());
                    dialogInterface.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }
    };

    @Override
    public void getGuanzhu_Success(boolean success) {
        if (success) {
            getPresenter().getPageData();
        }
    }
}
