/*
 * Shows a details page with a fixed title and the default back button. onCreate sets the layout
 * and passes this activity to DBHelper.init, and presenter() and getLoadingTargetView() both
 * return null, so no data is loaded through a presenter here.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.utils.DBHelper;

public class MyRightsApplicationDetailsActivity extends BaseViewActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rights_application_details);
        DBHelper.init(this);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("申请详情");
        setDefBackBtn();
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
