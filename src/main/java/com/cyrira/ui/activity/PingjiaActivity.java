package com.cyrira.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.adapter.UpImageAdapter;
import com.cyrira.component.bean.TextBean;
import com.cyrira.contract.PingjiaContract;
import com.cyrira.contract.presenter.PingjiaPresenter;
import com.cyrira.utils.ImageUtilBase;
import com.cyrira.utils.MD5;
import com.cyrira.utils.OSSUtils;
import com.cyrira.utils.RatingBar;
import com.cyrira.utils.StringUtil;
import com.cyrira.utils.ThreadPoolManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价: stars, text, up to three photos and an anonymous switch for an order ("type" "1",
 * "sub_order_id" = sub-order ids) or a worker ("type" "2", "sub_order_id" = task grab or task id).
 * The "image" extra is shown at the top. Submitted from the toolbar menu.
 */
public class PingjiaActivity extends BaseViewActivity<PingjiaContract.PingjiaPrester> implements PingjiaContract.PingjiaView {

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
    List<Bitmap> bitmaps = new ArrayList<>();
    Map<Bitmap, String> imageUrls = new HashMap<>();
    UpImageAdapter upImageAdapter;
    String type;
    String sub_order_id;
    /**
     * Comments with anonymity "0" are shown without the author's name.
     */
    boolean anonymous = false;
    String content;
    String level_star;
    String images_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingjia);
        setTitleText("评价");
        setDefBackBtn();
        setMenuText("提交");
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        sub_order_id = getIntent().getStringExtra("sub_order_id");
        displayImage(0, getIntent().getStringExtra("image"), missionHallIv, R.mipmap.m_touxiang_icon);
        qualityRatingBar.setStar(0);
        ivCheckGroup.setImageResource(R.mipmap.ic_uncheck);
        schoolProveRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        upImageAdapter = new UpImageAdapter(2, bitmaps);
        schoolProveRv.setAdapter(upImageAdapter);
    }

    @Override
    protected PingjiaContract.PingjiaPrester presenter() {
        return new PingjiaPresenter(this, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                if (check()) {
                    getPresenter().getData(type, content, level_star, images_url, sub_order_id, anonymous ? "0" : "1");
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean check() {
        boolean ret = false;
        content = contentEt.getText().toString().trim();
        float star = qualityRatingBar.getStar();
        if (star <= 0) {
            showToast("请选择评分");
        } else if (TextUtils.isEmpty(content)) {
            showToast("请输入评价内容");
        } else {
            StringBuilder urls = new StringBuilder();
            for (Bitmap bitmap : bitmaps) {
                String url = imageUrls.get(bitmap);
                if (url == null) {
                    showToast("图片上传中，请稍候");
                    return false;
                }
                if (urls.length() > 0) {
                    urls.append(",");
                }
                urls.append(url);
            }
            images_url = urls.toString();
            level_star = String.valueOf((int) star);
            ret = true;
        }
        return ret;
    }

    @OnClick({R.id.add_schoolphone_iv, R.id.ivCheckGroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_schoolphone_iv:
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoIntent, 0);
                break;
            case R.id.ivCheckGroup:
                anonymous = !anonymous;
                ivCheckGroup.setImageResource(anonymous ? R.mipmap.ic_checked : R.mipmap.ic_uncheck);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && data != null) {
            String path = ImageUtilBase.getImagePathFromUri(this, data.getData());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return;
            }
            bitmaps.add(bitmap);
            upImageAdapter.notifyDataSetChanged();
            if (bitmaps.size() >= MAX_IMAGES) {
                addSchoolphoneIv.setVisibility(View.GONE);
            }
            uploadFile(bitmap, path);
        }
    }

    /**
     * Sent by UpImageAdapter when a photo was removed and there is room again.
     */
    @Subscribe
    public void onImageRemoved(TextBean textBean) {
        addSchoolphoneIv.setVisibility(View.VISIBLE);
    }

    public void uploadFile(final Bitmap bitmap, final String path) {
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                OSSUtils.getInstance(PingjiaActivity.this)
                        .uploadFile(MD5.getMD5(System.currentTimeMillis() + StringUtil.randStr(10)), path,
                                new OSSUtils.OSSCallBack() {
                                    @Override
                                    public void progress(PutObjectRequest request, long currentSize, long totalSize) {
                                    }

                                    @Override
                                    public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                                        if (200 == result.getStatusCode()) {
                                            final String url = OSSUtils.ENDPOINT + "/" + OSSUtils.BUCKET + "/" + request.getObjectKey();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    imageUrls.put(bitmap, url);
                                                }
                                            });
                                        } else {
                                            onFailure();
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                bitmaps.remove(bitmap);
                                                upImageAdapter.notifyDataSetChanged();
                                                addSchoolphoneIv.setVisibility(View.VISIBLE);
                                                showToast("图片上传失败");
                                            }
                                        });
                                    }
                                });
            }
        });
    }

    @Override
    public void getPingjia_Success(boolean b) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
