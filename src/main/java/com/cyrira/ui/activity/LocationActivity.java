/*
 * Lets the user pick a campus from a searchable, paged list and returns the choice to the screen
 * that opened it. initViewsAndEvents attaches the adapter, loads the list with an empty key and
 * makes the keyboard's action key run a search. Pages from the presenter arrive in onLoadMoreData.
 * Tapping an item returns its LocationBean under the extra "bean" with result code 2 and closes
 * the screen.
 */
package com.cyrira.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.Location_ListAdapter;
import com.cyrira.component.bean.LocationBean;
import com.cyrira.contract.Location_ListContract;
import com.cyrira.contract.presenter.Location_ListPresenter;

import java.util.List;

/**
 * 切换地址页面
 */
public class LocationActivity extends BaseRecycleViewActivity<Location_ListContract.Location_ListPresenter> implements Location_ListContract.Location_ListView {
    /**
     * Created in initViewsAndEvents before the first load, since onLoadMoreData reads its item
     * count.
     */
    Location_ListAdapter adapter;
    @BindView(R.id.serch_et)
    EditText serch_et;
    /**
     * Used only for the first getData call; later loads and retries read the search box instead.
     */
    private String searchkey = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

        setTitleText(R.string.address_text);
        setDefBackBtn();

        initRecycleView();
        adapter = new Location_ListAdapter(this);
        initAdapter(adapter);

        // The initial load comes after initAdapter, so the reply has an adapter to fill.
        getPresenter().getData(searchkey);

        // Five keyboard actions (search, done, go, next, send) take the same path. The keyboard is
        // hidden if it is active, then page 1 is requested with the trimmed text. Any other action
        // is left unhandled.
        serch_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean isHandled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hiding is attempted only while the input method is active for this window.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                                0);
                    }
                    // A new search always starts from page 1; the text is trimmed, so a query of
                    // only spaces becomes empty.
                    getPresenter().getSearchKeyData(1, serch_et.getText().toString().trim());
                    isHandled = true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                                0);
                    }
                    getPresenter().getSearchKeyData(1, serch_et.getText().toString().trim());
                    isHandled = true;
                } else if (actionId == EditorInfo.IME_ACTION_GO) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                                0);
                    }
                    getPresenter().getSearchKeyData(1, serch_et.getText().toString().trim());
                    isHandled = true;
                } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                                0);
                    }
                    getPresenter().getSearchKeyData(1, serch_et.getText().toString().trim());
                    isHandled = true;
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                                0);
                    }
                    getPresenter().getSearchKeyData(1, serch_et.getText().toString().trim());
                    isHandled = true;
                }


                // true consumes the action; false lets the system carry out its default behaviour
                // for that action.
                return isHandled;

            }
        });


    }

    @Override
    protected void setDefBackBtn() {
        // Replaces the base class's default back button with icon_back.
        setBackBtn(R.mipmap.icon_back);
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
    protected Location_ListContract.Location_ListPresenter presenter() {
        return new Location_ListPresenter(this, this);
    }


    @Override
    public void onLoadMoreData(int page, List lstBeans) {
        // On the first page the spinner is stopped. A null list means failure, and the error view
        // appears only when nothing is listed yet. An empty list shows the empty view; both
        // retries reload with the trimmed search text.
        if (page == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            swipeRefreshLayout.setRefreshing(false);
            if (lstBeans == null) {
                if (adapter.getItemCount() == 0)
                    showNetError(v -> {
                        getPresenter().getData(serch_et.getText().toString().trim());
                    });
                return;
            }
            if (lstBeans.size() == 0) {
                showEmpty("无数据", v -> {
                    getPresenter().getData(serch_et.getText().toString().trim());
                });
                return;
            }
        }
        // Non-empty first pages and every later page go to the base class with the adapter, then
        // the list is redrawn.
        setListViewStatus(adapter, lstBeans, page);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, Object tag) {
        // Items in Location_ListAdapter carry their LocationBean as the tag.
        LocationBean locationBean = (LocationBean) tag;
        Intent intent = new Intent();
        intent.putExtra("bean", locationBean);
        // The result must be set before finish() to reach the caller. Life_Service_Activity reads
        // the "bean" extra whenever the intent is not null, whatever the result code.
        setResult(2, intent);
        finish();
        super.onItemClick(view, tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has torn down.
        getPresenter().destroy();
    }
}
