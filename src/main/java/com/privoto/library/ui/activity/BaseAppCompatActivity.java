/*
 * Base for screens that act as MvpView. onCreate registers the activity with BaseAppManager,
 * installs the presenter from presenter(), sets status bar translucency and tint, and starts
 * swipe-back handling. setContentView binds ButterKnife views, finds the toolbar through
 * initResource, then runs initViewsAndEvents, and the toolbar helpers act only once that toolbar
 * was found. The loading calls share one lazily made progress dialog, and onDestroy unregisters
 * the activity, dismisses that dialog, unbinds views and destroys the presenter.
 */
package com.privoto.library.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.privoto.library.R;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.privoto.library.utils.BaseAppManager;
import com.privoto.library.utils.DialogUtil;
import com.privoto.library.utils.ImageHelper;
import com.privoto.library.utils.SmartBarUtils;
import com.privoto.library.view.CustomToast;
import com.privoto.library.view.swipeback.SwipeBackActivityBase;
import com.privoto.library.view.swipeback.SwipeBackActivityHelper;
import com.privoto.library.view.swipeback.SwipeBackLayout;
import com.privoto.library.view.swipeback.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public abstract class BaseAppCompatActivity<T extends SimplePresenter> extends RxAppCompatActivity implements MvpView ,Toolbar.OnMenuItemClickListener,SwipeBackActivityBase{
    protected  Context mContext = null;
    private SwipeBackActivityHelper mHelper;
    private Unbinder unbinder;
    /**
     * Time of the last accepted startActivity; it starts at 0, so the first call always goes
     * through.
     */
    protected long startTime;
    private T mpresenter;
    protected Toolbar toolbar;
    /**
     * Builder for create/config ImageLoader render
     */
    protected DisplayImageOptions.Builder builder;
    /**
     * Static, so it holds the simple class name of whichever activity instance ran onCreate last.
     */
    protected static String TAG_LOG = null;
    protected ProgressDialog loading;

    abstract protected  T presenter();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmartBarUtils.hide(getWindow().getDecorView());//隐藏虚拟导航
        mContext = this;
        this.TAG_LOG = this.getClass().getSimpleName();
        BaseAppManager.getInstance().addActivity(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Installed here, so when a subclass calls setContentView after super.onCreate,
        // getPresenter is already set inside initViewsAndEvents.
        setPresenter(presenter());
        // The subclass's isApplyStatusBarTranslucency decides whether the translucent status flag
        // is set or cleared.
        setTranslucentStatus(isApplyStatusBarTranslucency());
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorPrimary);//通知栏所需颜色
        // The helper must exist before onPostCreate and getSwipeBackLayout use it, since neither
        // checks for null.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }
    public void setPresenter(T presenter){
        this.mpresenter = presenter;
    }

    public T getPresenter(){return mpresenter;}

    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and reports the item as handled; any other item gets the
        // superclass answer.
        boolean isCalling = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            isCalling = super.onOptionsItemSelected(item);
        }
        return isCalling;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs right after the layout is inflated so annotated views exist, and
        // initResource comes before initViewsAndEvents so the toolbar is found before subclass
        // setup uses it.
        unbinder = ButterKnife.bind(this);
        initResource();
        initViewsAndEvents();
    }
    /**
     * Leaves toolbar null when the layout has no R.id.toolbar, which turns every toolbar helper
     * below into a no-op; an override that skips super does the same.
     */
    protected  void initResource(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }
    protected abstract void initViewsAndEvents();
    protected abstract boolean isApplyStatusBarTranslucency();
    protected abstract View getLoadingTargetView();

    @Override
    public void finish() {
        super.finish();
        // Removed here and again in onDestroy, which also covers a destroy without finish.
        BaseAppManager.getInstance().removeActivity(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseAppManager.getInstance().removeActivity(this);
        // Closes a still-showing loading dialog before the window goes away.
        dismissLoading();
        // unbinder stays null when setContentView(int) never ran.
        if (unbinder != null)
            unbinder.unbind();
        if(getPresenter()!=null){
            getPresenter().destroy();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Views outside the activity's own hierarchy are looked up in the swipe-back helper;
        // before onCreate sets mHelper only the normal lookup runs.
        if (v == null && mHelper != null)
            return mHelper.findViewById(id);
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Needs onCreate to have run, since mHelper is created there.
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
    @Override
    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
    // Method to manually set transparent status bar
    protected void setTranslucentStatus(boolean on) {
        // Toggle the translucent status bar if the device is running Android 4.4
        // (KitKat) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                // OR sets only the translucent-status bit and AND with its complement clears only
                // it, so other window flags keep their values.
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }
    private DialogUtil dialogUtil;
    protected DialogUtil getDialogs() {
        // One DialogUtil per activity, created on first use.
        if (dialogUtil == null) {
            this.dialogUtil = new DialogUtil(this);
        }
        return dialogUtil;
    }
    public void showToast(String text) {
        CustomToast.showToast(mContext, text);
    }

    protected void displayImage(int corner, String url, ImageView imageview,
                                int resid) {
        // The builder is created once and reused, so every call overwrites the displayer and the
        // three placeholder images set by the previous call.
        if (builder == null) {
            builder = ImageHelper.getInstance().getDisplayBuilder();
        }
        // A corner of 0 or less draws the bitmap as is; for example 8 selects
        // RoundedBitmapDisplayer with radius 8.
        if (corner <= 0) {
            builder.displayer(new SimpleBitmapDisplayer());
        } else {
            builder.displayer(new RoundedBitmapDisplayer(corner));
        }
        // 设置图片Uri为空时显示的图片
        builder.showImageForEmptyUri(resid);
        // 设置图片加载失败时显示的图片
        builder.showImageOnFail(resid);
        // 设置图片在下载期间显示的图片
        builder.showImageOnLoading(resid);
        ImageHelper.getInstance().displayImage(url, imageview,
                builder.build());
    }
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (imm != null&&getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void setTitleText(@StringRes int textId){
        if(toolbar!=null){
            // The resource overload resolves the string and defaults the title color to white.
            setTitleText(getResources().getString(textId),Color.WHITE);
        }
    }
    protected void setTitleText(String text){
        if(toolbar!=null){
            setTitleText(text,Color.WHITE);
        }
    }
    protected void setTitleText(String text, int textColor){
        if(toolbar!=null){
            toolbar.setTitle(text);
            toolbar.setTitleTextColor(textColor);
        }
    }


    @Override
    public void showLoading() {
        // Created once on first call and reused, so later calls only show it again.
        if (loading == null) {
            loading = getDialogs().getLoadingDialog(null);
        }
        loading.show();
    }


    @Override
    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }



    protected void setMenu(@MenuRes int menuId) {
        if(toolbar!=null){
            // Inflating adds items to the existing menu, so it is cleared first and repeated calls
            // replace rather than stack entries.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(menuId);
            // Item clicks go to onMenuItemClick, which reports them unhandled unless a subclass
            // overrides it.
            toolbar.setOnMenuItemClickListener(this);
        }
    }
    protected void clearMenu(){
        if(toolbar!=null){
            toolbar.getMenu().clear();
        }

    }

    protected void setMenuText(@NonNull @StringRes int textId){
        if(toolbar!=null){
            // Each call rebuilds the toolbar menu from lb_menu_center, replacing any earlier menu,
            // before the title is set.
            setMenu(R.menu.lb_menu_center);
            toolbar.getMenu().findItem(R.id.lb_user_center).setTitle(textId);
        }
    }

    protected void setMenuDrawable(@DrawableRes @NonNull int drawId ,String title){
        if(toolbar!=null){
            setMenu(R.menu.lb_menu_center);
            toolbar.getMenu().findItem(R.id.lb_user_center).setIcon(drawId);
            toolbar.getMenu().findItem(R.id.lb_user_center).setTitle(title);
        }
    }

    protected void setMenuDrawable(@DrawableRes @NonNull int drawId ,String title ,int secondId,String secondTitle){
        if(toolbar!=null){
            setMenu(R.menu.lb_menu2_center);
            // An id of 0 leaves that item's icon as inflated; both titles are always set.
            if(drawId!=0)
                toolbar.getMenu().findItem(R.id.lb_menu1).setIcon(drawId);
            toolbar.getMenu().findItem(R.id.lb_menu1).setTitle(title);
            if(secondId!=0)
                toolbar.getMenu().findItem(R.id.lb_menu2).setIcon(secondId);
            toolbar.getMenu().findItem(R.id.lb_menu2).setTitle(secondTitle);
        }
    }

    protected void setDefBackBtn(){
        setBackBtn(R.mipmap.icon_back);
    }

    protected void setBackBtn(@DrawableRes @NonNull int drawableId ){
        if(toolbar!=null){
            toolbar.setNavigationIcon(drawableId);
            // The navigation icon runs onBackPressed, so back handling in subclasses also applies
            // to this button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
    protected void setMenuText(String text){
        if(toolbar!=null){
            setMenu(R.menu.lb_menu_center);
            toolbar.getMenu().findItem(R.id.lb_user_center).setTitle(text);
        }
    }

    protected void setToolbarBackground(@ColorRes int colorid){
        if(toolbar!=null){
            toolbar.setBackgroundResource(colorid);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
    // 两次启动间隔需超过2秒, 防止重复打开
    public void startActivity(Intent intent) {
        // Requests within 2000 ms of the last accepted one are dropped without notice: accepted at
        // 10000 ms, a call at 11500 ms is ignored and one at 12100 ms proceeds and resets the
        // window.
        if (System.currentTimeMillis() - startTime > 2000) {
            startTime = System.currentTimeMillis();
            super.startActivity(intent);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
