/*
 * Builds and submits a review. onCreate reads type and sub_order_id from the intent, resets the
 * rating and the anonymous box, and sets up the photo list. The toolbar's submit item runs
 * check(), which validates the stars and the text and gathers the uploaded photo URLs; the
 * presenter's getData then sends everything. A true reply closes the screen.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrira.R;
import com.cyrira.contract.PingjiaContract;
import com.cyrira.contract.presenter.PingjiaPresenter;
import com.cyrira.utils.RatingBar;

/**
 * 评价: stars, text, up to three photos and an anonymous switch for an order ("type" "1",
 * "sub_order_id" = sub-order ids) or a worker ("type" "2", "sub_order_id" = task grab or task id).
 * The "image" extra is shown at the top. Submitted from the toolbar menu.
 */
public class PingjiaActivity extends UpImageActivity<PingjiaContract.PingjiaPresenter> implements PingjiaContract.PingjiaView {

    @BindView(R.id.quality_rating_bar)
    RatingBar qualityRatingBar;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.add_schoolphone_iv)
    ImageView addSchoolphoneIv;
    @BindView(R.id.schoolProve_rv)
    RecyclerView schoolProveRv;
    @BindView(R.id.explain_school_tv)
    TextView explainSchoolTv;
    @BindView(R.id.ivCheckGroup)
    ImageView ivCheckGroup;
    @BindView(R.id.mission_hall_iv)
    ImageView missionHallIv;

    /**
     * UpImageAdapter with a type other than 1 reports a removal while fewer than three are left.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Both values come from the intent and are passed to the request unchanged; each is null if
     * its extra is missing.
     */
    String type;
    String sub_order_id;
    /**
     * Comments with anonymity "0" are shown without the author's name.
     */
    boolean anonymous = false;
    /**
     * check() fills these right before the request is sent.
     */
    String content;
    String level_star;
    String images_url;

    public PingjiaActivity() {
        super(MAX_IMAGES);
    }

    @Override
    View addImageButton() {
        return addSchoolphoneIv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia);
        setTitleText("评价");
        setDefBackBtn();
        setMenuText("提交");
        type = getIntent().getStringExtra("type");
        sub_order_id = getIntent().getStringExtra("sub_order_id");
        displayImage(0, getIntent().getStringExtra("image"), missionHallIv, R.mipmap.m_touxiang_icon);
        // Starting at zero stars makes check() reject a submit until the user gives a rating.
        qualityRatingBar.setStar(0);
        ivCheckGroup.setImageResource(R.mipmap.ic_uncheck);
        showImagesIn(schoolProveRv, 2);
    }

    @Override
    protected PingjiaContract.PingjiaPresenter presenter() {
        return new PingjiaPresenter(this, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Only the submit item is handled here; any other id goes straight to the super call.
            case R.id.lb_user_center:
                if (check()) {
                    // The anonymous flag is inverted into the sent value: checked sends "0" and
                    // unchecked sends "1".
                    getPresenter().getData(type, content, level_star, images_url, sub_order_id, anonymous ? "0" : "1");
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rating is checked first, then text, and photos are gathered only when both pass. The int
     * cast truncates, so a rating of 4.5 would be sent as "4".
     */
    private boolean check() {
        boolean ret = false;
        content = contentEt.getText().toString().trim();
        float star = qualityRatingBar.getStar();
        if (star <= 0) {
            showToast("请选择评分");
        } else if (TextUtils.isEmpty(content)) {
            showToast("请输入评价内容");
        } else {
            // uploadedUrls() from UpImageActivity decides the photo part: a null result blocks the
            // submit, and this method shows no toast for that case.
            images_url = uploadedUrls();
            level_star = String.valueOf((int) star);
            ret = images_url != null;
        }
        return ret;
    }

    @OnClick({R.id.add_schoolphone_iv, R.id.ivCheckGroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_schoolphone_iv:
                pickImage();
                break;
            case R.id.ivCheckGroup:
                // The toggle only flips the flag and the check icon; the flag is read when the
                // review is submitted.
                anonymous = !anonymous;
                ivCheckGroup.setImageResource(anonymous ? R.mipmap.ic_checked : R.mipmap.ic_uncheck);
                break;
        }
    }

    @Override
    public void getPingjia_Success(boolean b) {
        // On false nothing changes, so the user can submit again.
        if (b) {
            showToast("评价成功");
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
