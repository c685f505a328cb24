/*
 * Shows a user profile taken from the MyBean passed in the launching intent under "mybean", lets
 * the user edit nickname, signature, gender and avatar, and submits the edits through
 * UpdateUserPresenter. For an avatar, the user picks an image from the gallery, a downsampled
 * preview is shown, and the file is uploaded to OSS on a pool thread, whose success callback
 * replaces cImageUrl. Tapping wancheng_tv sends cImageUrl, gender and the two trimmed texts to the
 * presenter, and UpdateUser_Success closes the screen. The fields cImageUrl and gender are written
 * by several methods and read only at save time.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.component.bean.MyBean;
import com.cyrira.component.bean.VersionUpdateBean;
import com.cyrira.contract.UpdateUserContract;
import com.cyrira.contract.presenter.UpdateUserPresenter;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.ImageUtilBase;
import com.cyrira.utils.MD5;
import com.cyrira.utils.OSSUtils;
import com.cyrira.utils.StringUtil;
import com.cyrira.utils.ThreadPoolManager;
import com.cyrira.utils.UpdateManager;
import com.cyrira.utils.view.CircleImageView;

import java.util.List;

/**
 * Implements UpdateUserView so that save results arrive in UpdateUser_Success and version data in
 * UpdateInfo. getPresenter, displayImage and showToast are not declared here and come from the
 * superclass chain.
 */
public class Personal_DataActivity extends BaseViewActivity<UpdateUserPresenter> implements UpdateUserContract.UpdateUserView {
    @BindView(R.id.retren_iv)
    ImageView retren_iv;//返回

    @BindView(R.id.touxiang_xcv)
    CircleImageView touxiang_xcv;//头像
    @BindView(R.id.touxiang_tv)
    TextView touxiang_tv;//上传头像

    @BindView(R.id.touxiang_fry)
    FrameLayout touxiang_fry;//头像栏
    @BindView(R.id.nick_name_ed)
    EditText nick_name_ed; //昵称
    @BindView(R.id.gexin_ed)
    EditText gexin_ed;//个性签名
    @BindView(R.id.wancheng_tv)
    TextView wancheng_tv;//完成编辑
    @BindView(R.id.nan)
    LinearLayout nan;
    @BindView(R.id.nv)
    LinearLayout nv;
    @BindView(R.id.nan_iv)
    ImageView nan_iv;
    @BindView(R.id.nv_iv)
    ImageView nv_iv;
    @BindView(R.id.shiming_renzheng_iv)
    ImageView shiming_renzheng_iv;//实名认证
    @BindView(R.id.xuexiao_renzheng_iv)
    ImageView xuexiao_renzheng_iv;//校园生认证
    @BindView(R.id.login_update)
    RelativeLayout updateResult;//检查更新
    @BindView(R.id.text_person_update)
    TextView UpdateVersion;//版本号

    /**
     * Avatar URL sent on save. showInfo sets it to the profile's stored URL or to "", and
     * uploadFile's callback replaces it when an upload returns status 200.
     */
    String cImageUrl;//头像地址
    /**
     * Gender code sent on save: "1" by default, overwritten by showInfo from the profile and by
     * taps on nan ("1") or nv ("2").
     */
    String gender;//性别
    /**
     * Local file path of the picked image, resolved from the gallery Uri in onActivityResult.
     */
    String add_cover_path;
    /**
     * Must be present in the intent under "mybean", because showInfo reads it unconditionally.
     */
    MyBean myBean;
    String photoUrl;
    /**
     * Downsampled preview of the picked image, displayed in touxiang_xcv.
     */
    private Bitmap bitmaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        // The translucent status and navigation flags are requested only on API 19 (KITKAT) and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        myBean = (MyBean) getIntent().getSerializableExtra("mybean");
        // Set before showInfo so that a profile without a gender still submits "1".
        gender = "1";
        showInfo();

    }

    /**
     * 显示个人资料
     */
    void showInfo() {
        // Prefixes the installed version name with "V", e.g. "1.2.0" shows as "V1.2.0".
        UpdateVersion.setText("V" + BaseUtils.getVersionName(this));
        // A non-empty stored URL is kept in cImageUrl, so saving without a new upload resubmits
        // the same avatar. Otherwise cImageUrl becomes "" and the default icon is shown.
        if (!TextUtils.isEmpty(myBean.getUser().getHead_image_url())) {
            cImageUrl = myBean.getUser().getHead_image_url();
            displayImage(0, myBean.getUser().getHead_image_url(), touxiang_xcv, R.mipmap.m_touxiang_icon);
            touxiang_tv.setText("更改头像");
        } else {
            cImageUrl = "";
            touxiang_xcv.setImageResource(R.mipmap.m_touxiang_icon);
            touxiang_tv.setText("上传头像");
        }
        // An empty nickname or signature leaves that EditText with its layout default.
        if (!TextUtils.isEmpty(myBean.getUser().getNick_name())) {
            nick_name_ed.setText(myBean.getUser().getNick_name());
        }

        if (!TextUtils.isEmpty(myBean.getUser().getSign_up())) {
            gexin_ed.setText(myBean.getUser().getSign_up());
        }

        // The stored gender is parsed as a double and truncated to an int, so "2.0" becomes "2"
        // and "1.9" becomes "1".
        if (!TextUtils.isEmpty(myBean.getUser().getGender())) {
            double t = Double.valueOf(myBean.getUser().getGender());
            int y = (int) t;
            gender = String.valueOf(y);
        }

        // Only a non-empty value other than "0" selects yishiming_icon; "0", empty or null selects
        // shiming_icon. The xuexiao_renzheng_iv block below applies the same rule with its own
        // icons.
        if (!TextUtils.isEmpty(myBean.getUser().getFlag_shiming())) {
            if (myBean.getUser().getFlag_shiming().equals("0")) {
                shiming_renzheng_iv.setImageResource(R.mipmap.shiming_icon);
            } else {
                shiming_renzheng_iv.setImageResource(R.mipmap.yishiming_icon);
            }
        } else {
            shiming_renzheng_iv.setImageResource(R.mipmap.shiming_icon);
        }

        if (!TextUtils.isEmpty(myBean.getUser().getFlag_xuesheng())) {
            if (myBean.getUser().getFlag_xuesheng().equals("0")) {
                xuexiao_renzheng_iv.setImageResource(R.mipmap.xueshimao_icon);
            } else {
                xuexiao_renzheng_iv.setImageResource(R.mipmap.yishiming_xiaoxiao_icon);
            }
        } else {
            xuexiao_renzheng_iv.setImageResource(R.mipmap.xueshimao_icon);
        }
    }

    /**
     * One click handler for all nine ids listed. The binding class forwards every bound click
     * here, and the switch dispatches on the view id.
     */
    @OnClick({R.id.retren_iv, R.id.wancheng_tv, R.id.touxiang_fry, R.id.name_prove_tv,
            R.id.school_prove_tv, R.id.nan, R.id.nv, R.id.login_pwd_rl, R.id.login_update})
    void getOnclick(View view) {
        switch (view.getId()) {
            case R.id.retren_iv:
                finish();
                break;
            case R.id.wancheng_tv:
                // Sends cImageUrl, the trimmed nickname, gender and the trimmed signature. If an
                // avatar upload has not reached its success callback yet, cImageUrl still holds
                // the earlier URL at this point.
                getPresenter().getData(cImageUrl, nick_name_ed.getText().toString().trim(),
                        gender, gexin_ed.getText().toString().trim());
                break;
            case R.id.touxiang_fry://头像
                // Request code 0 is the only code onActivityResult handles, which is how the
                // picked image gets back here.
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoIntent, 0);
                break;
            case R.id.name_prove_tv:
                Intent intent2 = new Intent(this, NameProveActivity.class);
                // Passes the profile under the same "mybean" key that this activity reads in
                // onCreate.
                intent2.putExtra("mybean", myBean);
                startActivity(intent2);
                break;
            case R.id.school_prove_tv:
                Intent intent3 = new Intent(this, SchoolProveActivity.class);
                intent3.putExtra("mybean", myBean);
                startActivity(intent3);
                break;
            case R.id.nan:
                // nan sets "1" and nv sets "2". Both icons are reset on each tap, so exactly one
                // shows its true_ image.
                gender = "1";
                nan_iv.setImageResource(R.mipmap.true_xuesheng_icon);
                nv_iv.setImageResource(R.mipmap.false_nvsheng_icon);
                break;
            case R.id.nv:
                gender = "2";
                nan_iv.setImageResource(R.mipmap.false_xuesheng_icon);
                nv_iv.setImageResource(R.mipmap.true_nvsheng_icon);
                break;
            case R.id.login_pwd_rl:
                Intent intent = new Intent(this, Forgot_PasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.login_update://检查更新
                // UpdateInfo is the view callback that receives the version list.
                getPresenter().getVersionInfo();
                break;

            default:
                break;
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
    protected UpdateUserPresenter presenter() {
        // Passes this activity as both constructor arguments.
        return new UpdateUserPresenter(this, this);
    }

    /**
     * 上传头像
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the gallery pick started in getOnclick, is handled, and a null
        // result Intent is ignored.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    Uri uri = data.getData();
                    add_cover_path = ImageUtilBase.getImagePathFromUri(this,
                            uri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves each dimension and RGB_565 uses 2 bytes per pixel, so
                    // a 4000x3000 photo decodes to 2000x1500, about 6,000,000 bytes.
                    options.inSampleSize = 2;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inPurgeable = true;
                    options.inInputShareable = true;
                    bitmaps = BitmapFactory.decodeFile(add_cover_path,
                            options);
                    // The preview is shown before the upload starts, so the on-screen avatar
                    // changes even when the upload later fails.
                    touxiang_xcv.setImageBitmap(bitmaps);
                    // The original file path is uploaded, not the downsampled bitmap.
                    uploadFile(add_cover_path);

                }
                break;
        }
    }

    /*
    上传头像
     */
    public void uploadFile(final String url) {
        // The upload is queued as a ThreadPoolManager task rather than run inline. The url
        // parameter is a local file path, not a web address.
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                // The object key is the MD5 of the current time in milliseconds concatenated with
                // 10 characters from StringUtil.randStr, so the key varies per call.
                OSSUtils.getInstance(Personal_DataActivity.this)
                        .uploadFile(MD5.getMD5(System.currentTimeMillis()
                                        + StringUtil.randStr(10)), url,
                                new OSSUtils.OSSCallBack() {
                                    @Override
                                    public void progress(
                                            PutObjectRequest request,
                                            long currentSize, long totalSize) {
                                    }


                                    @Override
                                    public void onSuccess(
                                            PutObjectRequest request,
                                            final PutObjectResult result) {
                                        // Only status 200 updates cImageUrl, to ENDPOINT + "/" +
                                        // BUCKET + "/" + key. Any other status leaves the previous
                                        // URL in place and shows no message.
                                        if (200 == result.getStatusCode()) {
                                            cImageUrl = OSSUtils.ENDPOINT + "/" + OSSUtils.BUCKET + "/" + request.getObjectKey();
                                            Log.e("============", cImageUrl);
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        // On failure only a toast is shown, and cImageUrl keeps
                                        // its earlier value.
                                        showToast("头像上传失败");
                                    }
                                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class teardown.
        getPresenter().destroy();
    }

    @Override
    public void UpdateUser_Success(boolean b) {
        // Only true shows the confirmation toast and closes the screen; false leaves the form open
        // with no message.
        if (b) {
            showToast("完成个人资料编辑！");
            finish();
        }
    }

    @Override
    public void UpdateInfo(List<VersionUpdateBean> list) {
        // Only the first list entry is read, for its down_version and down_url.
        VersionUpdateBean mUpdate = list.get(0);
        String code = mUpdate.getDown_version();
        String downloadurl = mUpdate.getDown_url();
        // 检查是否有新版本
        if (BaseUtils.isNewer(code, BaseUtils.getVersionName(this))) {
            // Runs when BaseUtils.isNewer reports down_version as newer than the installed version
            // name. UpdateManager receives the download URL, with null as its second argument.
            UpdateManager updateManager = new UpdateManager(this, null, downloadurl);
            updateManager.checkUpdateInfo();
        } else {
            Toast.makeText(this, "当前版本已经是最新", Toast.LENGTH_SHORT).show();
        }
    }
}
