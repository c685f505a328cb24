/*
 * Shows a refund form whose views come from @BindView fields. onCreate sets the layout and passes
 * the activity to DBHelper.init; initViewsAndEvents sets the title and back button and makes this
 * activity the click listener of refund_add. Tapping refund_add hides refund_add_text, and no
 * presenter is supplied.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.utils.DBHelper;

public class MyRightsRefundActivity extends BaseViewActivity implements View.OnClickListener {

    @BindView(R.id.refund_type)
    LinearLayout refund_type;
    @BindView(R.id.refund_money)
    EditText refund_money;
    @BindView(R.id.refund_type_text)
    TextView refund_type_text;
    @BindView(R.id.refund_rseason)
    EditText refund_rseason;
    @BindView(R.id.refund_add)
    ImageView refund_add;
    @BindView(R.id.refund_add_text)
    TextView refund_add_text;
    @BindView(R.id.refund_path1)
    ImageView refund_path1;
    @BindView(R.id.refund_path2)
    ImageView refund_path2;
    @BindView(R.id.refund_path3)
    ImageView refund_path3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rights_refund);
        DBHelper.init(this);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        setTitleText("申请退款");
        setDefBackBtn();

        // refund_add is the only view given this listener, so onClick needs just its case; the
        // other bound views get no click handling here.
        refund_add.setOnClickListener(this);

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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_add:
                // GONE also frees the text's space in the layout; nothing in this class shows it
                // again.
                refund_add_text.setVisibility(View.GONE);

                break;
        }
    }
}
