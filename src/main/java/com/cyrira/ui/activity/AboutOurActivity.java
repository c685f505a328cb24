/*
 * Shows an "about" screen with the app version, a QR code, a phone number that opens the dialer,
 * and an enlarged QR code in a dialog. The version comes from the package manager. initCode builds
 * the QR bitmap once in onCreate, before any tap can arrive, and the iv_code click hands that same
 * bitmap to CodeDialogFragment. presenter() returns null, so this screen works without a
 * presenter.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.utils.CodeDialogFragment;
import com.cyrira.utils.QRCodeUtils;

public class AboutOurActivity extends BaseViewActivity {


    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.about_tv)
    TextView aboutTv;
    /**
     * Encoded once in initCode and reused by the enlarged-code dialog.
     */
    private Bitmap mBitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_our);
        ButterKnife.bind(this);
        setTitleText("关于我们");
        setDefBackBtn();
        // Adds a "v" prefix, so versionName "2.3" shows as "v2.3".
        aboutTv.setText("v"+getVersion());
        initCode();
    }


    public void  initCode(){
        // The QR code is encoded synchronously on the main thread during onCreate.
        mBitmap = QRCodeUtils.createQRCode("https://campusapp.example/");
        ivCode.setImageBitmap(mBitmap);
    }


    private String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1.0";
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
    protected SimplePresenter presenter() {
        return null;
    }



    @OnClick({R.id.tel_tv, R.id.iv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tel_tv:
                // ACTION_DIAL only opens the dialer with "tel:" plus the text currently shown in
                // telTv filled in, so the user still has to press call.
                Intent phone_intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + telTv.getText().toString()));
                phone_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phone_intent);
                break;
            case R.id.iv_code:
                CodeDialogFragment dialogFragment = new CodeDialogFragment();
                Bundle bundle = new Bundle();//该类用于保存约定的数据类型的键值对。key-value(键值对)
                // A Bitmap is Parcelable, so it travels in the fragment's arguments under the key
                // "code".
                bundle.putParcelable("code", mBitmap);
                dialogFragment.setArguments(bundle);//dialogFragment需要用到上面传过来的数据
                // getFragmentManager() is the platform FragmentManager, so the dialog is shown
                // through the platform fragment stack.
                dialogFragment.show(getFragmentManager(), "dialogFragment");
                break;
        }
    }
}
