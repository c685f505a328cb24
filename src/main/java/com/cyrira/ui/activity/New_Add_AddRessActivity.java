/*
 * Screen for adding a delivery address (titled 增加收货地址). It sets its layout, title text and default
 * back button, and it has no presenter and no loading target view. A RelativeLayout and a TextView
 * are declared for ButterKnife to bind, but nothing in this class reads them.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;

/**
 *新建收货地址类
 */

public class New_Add_AddRessActivity extends BaseViewActivity {
    @BindView(R.id.chack_city_ry)
    RelativeLayout chack_city_ry;
    @BindView(R.id.city_name_iv)
    TextView city_name_tv;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the title and back button, which work on views inside it.
        setContentView(R.layout.activity_newadd_address);
        setTitleText("增加收货地址");
        setDefBackBtn();
    }

}
