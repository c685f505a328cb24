/*
 * Shows one of two task-list fragments in a shared container, switched by two tab labels. onCreate
 * sets the layout before it selects tab 0, because showTab needs both the container and the bound
 * tab views. Each click passes a tab index to showTab, which looks the fragments up by tag, adds
 * the chosen one on first use, hides the other and recolours the labels.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.fragment.mytask.My_Task_EnrolFragment;
import com.cyrira.fragment.mytask.My_Task_PostedFragment;

/**
 * 我的任务: two tabs, the tasks I posted and the tasks I enrolled in. Each list fragment is added
 * once and then hidden and shown, so its view (and its EventBus registration) stays alive.
 */
public class MyTaskActivity extends BaseViewActivity {

    @BindView(R.id.posted_tab_tv)
    TextView posted_tab_tv;
    @BindView(R.id.enrol_tab_tv)
    TextView enrol_tab_tv;

    /**
     * Fragment tags in tab order: posted, enrolled.
     */
    private static final String[] TAGS = {"posted", "enrol"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        setTitleText("我的任务");
        setDefBackBtn();
        showTab(0);
    }

    @OnClick({R.id.posted_tab_tv, R.id.enrol_tab_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.posted_tab_tv:
                showTab(0);
                break;
            case R.id.enrol_tab_tv:
                showTab(1);
                break;
        }
    }

    /**
     * The index must be 0 or 1, matching TAGS. Example: showTab(1) with only posted added finds
     * posted visible and hides it, finds no enrol fragment and adds a new My_Task_EnrolFragment
     * under "enrol". A later showTab(0) shows posted again and hides enrol without creating either
     * fragment again.
     */
    private void showTab(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            // Looking the fragment up by tag, instead of holding it in a field, means a fragment
            // already in the manager is reused and never added twice.
            Fragment fragment = fragmentManager.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.my_task_content_fl, i == 0 ? new My_Task_PostedFragment() : new My_Task_EnrolFragment(), TAGS[i]);
                } else if (fragment.isHidden()) {
                    transaction.show(fragment);
                }
            } else if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the transaction before it returns, so the next showTab call's
        // findFragmentByTag and isHidden already see this change.
        transaction.commitNow();
        posted_tab_tv.setTextColor(getResources().getColor(index == 0 ? R.color.text_org : R.color.sanji_black));
        enrol_tab_tv.setTextColor(getResources().getColor(index == 1 ? R.color.text_org : R.color.sanji_black));
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected SimplePresenter presenter() {
        return null;
    }
}
