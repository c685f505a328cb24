/*
 * Collects a rights claim for an order and sends it through the presenter. onCreate reads the
 * order and shop ids, and showImagesIn wires up the photo list. The type picker fills
 * tuikuan_type. Each submit button first runs check, which copies the form into fields and fetches
 * the uploaded photo URLs, and only then calls getData. getWeiquan_Success closes the screen when
 * the result is true.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cyrira.R;
import com.cyrira.contract.WeiquanContract;
import com.cyrira.contract.presenter.WeiquanPresenter;

import java.util.Arrays;
import java.util.List;

/**
 * 申请维权 for a finished order ("about_id" = order id, "shop_id"): refund type, amount, reason and up
 * to three photos. 退款 asks for a refund (oper_type "1"), 申诉 files an appeal (oper_type "2"); both
 * go to insertAfter.do as a shop-order request (business_type "1").
 */
public class WeiquangActivity extends UpImageActivity<WeiquanContract.WeiquanPresenter> implements WeiquanContract.WeiquanView {

    @BindView(R.id.tuikuan_type_tv)
    TextView tuikuanTypeTv;
    @BindView(R.id.tuikaun_et)
    EditText tuikaunEt;
    @BindView(R.id.cause_et)
    EditText causeEt;
    @BindView(R.id.add_schoolphone_iv)
    ImageView addSchoolphoneIv;
    @BindView(R.id.schoolProve_rv)
    RecyclerView schoolProveRv;
    @BindView(R.id.explain_school_tv)
    TextView explainSchoolTv;
    @BindView(R.id.tuikuan_bt)
    Button tuikuanBt;
    @BindView(R.id.shensu_bt)
    Button shensuBt;

    /**
     * Handed to UpImageActivity, which hides addSchoolphoneIv once three photos are in the list.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Index + 1 is the tuikuan_type code: "1" 仅退款, "2" 退货退款.
     */
    List<String> typeList = Arrays.asList("仅退款", "退货退款");
    String about_id;
    String shop_id;
    /**
     * Stays empty until the picker is used, which is the condition check tests for a refund.
     */
    String tuikuan_type = "";
    /**
     * These four are filled by check just before getData reads them, so they hold values from the
     * latest submit attempt.
     */
    String refund;
    String about_requirements;
    String images_url;

    public WeiquangActivity() {
        super(MAX_IMAGES);
    }

    @Override
    View addImageButton() {
        // The add-photo ImageView that UpImageActivity hides and shows.
        return addSchoolphoneIv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weiquan);
        setTitleText("申请维权");
        setDefBackBtn();
        // Either value may be null if the starting Intent lacks that extra; it is passed on
        // unchanged.
        about_id = getIntent().getStringExtra("about_id");
        shop_id = getIntent().getStringExtra("shop_id");
        // Must run after setContentView, because schoolProveRv is only bound then. 2 is the
        // adapter type.
        showImagesIn(schoolProveRv, 2);
    }

    @Override
    protected WeiquanContract.WeiquanPresenter presenter() {
        return new WeiquanPresenter(this, this);
    }

    @OnClick({R.id.select_fl, R.id.add_schoolphone_iv, R.id.tuikuan_bt, R.id.shensu_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_fl:
                ShowPickerView("退款类型", typeList);
                break;
            case R.id.add_schoolphone_iv:
                pickImage();
                break;
            case R.id.tuikuan_bt:
                // check(true) also demands a refund type and an amount.
                if (check(true)) {
                    getPresenter().getData("1", "1", about_id, about_requirements, shop_id, images_url, "退款", tuikuan_type, refund);
                }
                break;
            case R.id.shensu_bt:
                // An appeal skips the type and amount checks, but whatever is in those fields is
                // still sent.
                if (check(false)) {
                    getPresenter().getData("1", "2", about_id, about_requirements, shop_id, images_url, "申诉", tuikuan_type, refund);
                }
                break;
        }
    }

    /**
     * A refund needs its type and amount; both kinds need a reason and finished photo uploads.
     */
    private boolean check(boolean isRefund) {
        boolean ret = false;
        // Read before any test, so these fields are set even when a later test fails.
        refund = tuikaunEt.getText().toString().trim();
        about_requirements = causeEt.getText().toString().trim();
        if (isRefund && TextUtils.isEmpty(tuikuan_type)) {
            showToast("请选择退款类型");
        } else if (isRefund && TextUtils.isEmpty(refund)) {
            showToast("请输入退款金额");
        } else if (TextUtils.isEmpty(about_requirements)) {
            showToast("请输入原因");
        } else {
            // Runs last because it shows its own toast and returns null while a photo is still
            // uploading, which becomes false here.
            images_url = uploadedUrls();
            ret = images_url != null;
        }
        return ret;
    }

    private void ShowPickerView(String tt, final List<String> message) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked index. Choosing 退货退款 gives index 1, so the label shows
                // 退货退款 and tuikuan_type becomes "2".
                tuikuanTypeTv.setText(message.get(options1));
                tuikuan_type = String.valueOf(options1 + 1);
            }
        }).setTitleText(tt)
                .setDividerColor(getResources().getColor(R.color.sanji_black))
                .setTextColorCenter(getResources().getColor(R.color.yiji_black)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setTitleBgColor(getResources().getColor(R.color.text_org))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setTitleColor(getResources().getColor(R.color.white))
                .setOutSideCancelable(false)
                .build();
        // Touching outside does not close the picker, so the only ways out are confirming or
        // cancelling.
        pvOptions.setPicker(message);
        pvOptions.show();
    }

    @Override
    public void getWeiquan_Success(boolean b) {
        // On false nothing is shown and the form stays open for another try.
        if (b) {
            showToast("提交成功");
            finish();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }
}
