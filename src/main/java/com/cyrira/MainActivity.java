package com.cyrira;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.fragment.HomeFragment;
import com.cyrira.fragment.MyFragment;
import com.cyrira.fragment.ShoppingFragment;

/**
 * Start screen: a bottom bar with the home, shopping-cart and my tabs. Each tab fragment is added
 * the first time it is chosen and afterwards only hidden and shown, so the fragments keep their
 * state and get onHiddenChanged instead of onResume.
 */
public class MainActivity extends BaseViewActivity {

    @BindView(R.id.home_tab_tv)
    TextView home_tab_tv;
    @BindView(R.id.shopping_tab_tv)
    TextView shopping_tab_tv;
    @BindView(R.id.my_tab_tv)
    TextView my_tab_tv;

    /**
     * Fragment tags in tab order; the fragment manager keeps them over a re-creation.
     */
    private static final String[] TAGS = {"home", "shopping", "my"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a re-creation the restored fragments are found by tag and the home tab comes back.
        showTab(0);
        // Android 6 and later grant these at run time: the position for the nearby campus (home,
        // register), and reading a picked photo by its file path (the photo screens).
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                break;
            }
        }
    }

    /**
     * Once the location is granted, the home tab asks for the nearby campus again with the
     * device's position.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment home = getSupportFragmentManager().findFragmentByTag(TAGS[0]);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && home != null) {
            ((HomeFragment) home).locateCampus();
        }
    }

    @OnClick({R.id.home_tab_tv, R.id.shopping_tab_tv, R.id.my_tab_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_tab_tv:
                showTab(0);
                break;
            case R.id.shopping_tab_tv:
                showTab(1);
                break;
            case R.id.my_tab_tv:
                showTab(2);
                break;
        }
    }

    /**
     * Shows the tab at index and hides the others. Already hidden or already shown fragments are
     * left alone, so only a real switch reaches their onHiddenChanged.
     */
    private void showTab(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_content_fl, newTabFragment(i), TAGS[i]);
                } else if (fragment.isHidden()) {
                    transaction.show(fragment);
                }
            } else if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        // Run at once, so the next tap already finds the fragment added here.
        transaction.commitNow();
        TextView[] tabs = {home_tab_tv, shopping_tab_tv, my_tab_tv};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.text_org : R.color.sanji_black));
        }
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ShoppingFragment();
            default:
                return new MyFragment();
        }
    }

    /**
     * Results of requests a fragment started itself reach it through super. The checkout dialog of
     * the cart tab starts the address picker from this activity (request code 0), so such results
     * are handed on to the tab fragments here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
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
}
