/*
 * Collects identity-verification input and submits it through NameProvePresenter. UpImageActivity
 * handles picking the photos and is given a limit of two and the add button. The typed fields are
 * read and validated only on commit. The two image URLs come from imageUrls, keyed by the picked
 * bitmaps, once both bitmaps have a URL. A true reply copies the submitted values into the
 * UserInfo singleton and closes the screen.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cyrira.R;
import com.cyrira.component.bean.MyBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.NameProveContract;
import com.cyrira.contract.presenter.NameProvePresenter;
import com.cyrira.utils.SPUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 实名认证: real name, gender, ID number and the two sides of the ID card. The photos are
 * uploaded as soon as they are picked; the commit sends their URLs with the typed fields.
 */
public class NameProveActivity extends UpImageActivity<NameProveContract.NameProvePresenter> implements NameProveContract.NameProveView {

    @BindView(R.id.nameProve_rv)
    RecyclerView nameProve_rv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.zhenshiname_tv)
    EditText zhenshinameEt;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.IDnumber_tv)
    EditText IDnumberEt;
    @BindView(R.id.addphone_iv)
    ImageView addphoneIv;
    @BindView(R.id.explain_tv)
    TextView explainTv;
    @BindView(R.id.name_commit_tv)
    TextView nameCommitTv;

    /**
     * Front and back of the ID card, so at most two pictures (UpImageAdapter type 1).
     */
    private static final int MAX_IMAGES = 2;
    /**
     * The list order fixes the gender code: index 0 maps to "1" and index 1 to "2", both in the
     * picker and when gender is preset from mybean.
     */
    List<String> sexList = Arrays.asList("男", "女");
    /**
     * "1" male, "2" female, as Personal_DataActivity sends it.
     */
    String gender = "";
    /**
     * check() fills these request fields and getNameProve_Success reads them again, so they hold
     * the values of the last commit that passed validation.
     */
    String real_name;
    String idcard_number;
    String idcard_image_01;
    String idcard_image_02;

    /**
     * Passes the photo limit to UpImageActivity.
     */
    public NameProveActivity() {
        super(MAX_IMAGES);
    }

    @Override
    View addImageButton() {
        return addphoneIv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_prove);
        setTitleText("实名认证");
        setDefBackBtn();
        showImagesIn(nameProve_rv, 1);
        // "mybean" comes only from the my tab and the profile screen; it presets the gender.
        MyBean myBean = (MyBean) getIntent().getSerializableExtra("mybean");
        if (myBean != null && myBean.getUser() != null && !TextUtils.isEmpty(myBean.getUser().getGender())) {
            // The parse through double accepts a gender sent as "2" or as "2.0": both become 2.0
            // and truncate to 2, so sexTv shows sexList.get(1). Any other number leaves gender
            // empty, and check() then asks for it.
            int y = (int) (double) Double.valueOf(myBean.getUser().getGender());
            if (y == 1 || y == 2) {
                gender = String.valueOf(y);
                sexTv.setText(sexList.get(y - 1));
            }
        }
    }

    @Override
    protected NameProveContract.NameProvePresenter presenter() {
        return new NameProvePresenter(this, this);
    }

    @OnClick({R.id.sex_tv, R.id.addphone_iv, R.id.name_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sex_tv:
                ShowPickerView("性别选择", sexList);
                break;
            case R.id.addphone_iv:
                pickImage();
                break;
            case R.id.name_commit_tv:
                if (check()) {
                    // When no token is cached, an empty string is sent as the token.
                    String user_id = UserInfo.getInstance().getUser_id();
                    String token = SPUtil.get("cache_token_info", "token", "");
                    getPresenter().getData(token, user_id, real_name, gender, idcard_image_01, idcard_image_02, idcard_number);
                }
                break;
        }
    }

    /**
     * Fills the request fields; the first missing one is named in a toast.
     */
    private boolean check() {
        // The checks follow screen order and stop at the first failure, so at most one toast
        // appears. Example: with two photos picked but the second still without a URL, the
        // photo-count check passes and the upload check shows the waiting toast and returns false.
        boolean ret = false;
        real_name = zhenshinameEt.getText().toString().trim();
        idcard_number = IDnumberEt.getText().toString().trim();
        if (TextUtils.isEmpty(real_name)) {
            showToast("请输入真实姓名");
        } else if (TextUtils.isEmpty(gender)) {
            showToast("请选择性别");
        } else if (TextUtils.isEmpty(idcard_number)) {
            showToast("请输入身份证号");
        } else if (bitmaps.size() < MAX_IMAGES) {
            showToast("请上传身份证正反面照片");
        } else if (imageUrls.get(bitmaps.get(0)) == null || imageUrls.get(bitmaps.get(1)) == null) {
            showToast("图片上传中，请稍候");
        } else {
            // bitmaps and imageUrls belong to UpImageActivity, and a picked bitmap maps to null
            // until its upload has produced a URL. The first bitmap becomes image 01 and the
            // second becomes image 02, in bitmaps order.
            idcard_image_01 = imageUrls.get(bitmaps.get(0));
            idcard_image_02 = imageUrls.get(bitmaps.get(1));
            ret = true;
        }
        return ret;
    }

    /**
     * The picker writes both the label and the code: choosing row options1 shows
     * message.get(options1) and stores options1 + 1, so the second row gives gender "2". Only a
     * confirmed choice changes anything, and a tap outside does not dismiss the dialog.
     */
    private void ShowPickerView(String tt, final List<String> message) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                sexTv.setText(message.get(options1));
                gender = String.valueOf(options1 + 1);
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
        pvOptions.setPicker(message);
        pvOptions.show();
    }

    @Override
    public void getNameProve_Success(boolean b) {
        // On false the typed input stays for another attempt.
        if (b) {
            // Writes the shiming flag as "1" and the submitted values into the shared UserInfo, so
            // the cached user matches what was just sent.
            UserInfo.getInstance().setFlag_shiming("1");
            UserInfo.getInstance().setReal_name(real_name);
            UserInfo.getInstance().setIdcard_number(idcard_number);
            UserInfo.getInstance().setIdcard_image_01(idcard_image_01);
            UserInfo.getInstance().setIdcard_image_02(idcard_image_02);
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
