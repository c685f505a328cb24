/*
 * Renders the account tab as a fragment that switches between a logged-out and a logged-in layout.
 * Each onResume reads the login flag from UserInfo. When logged in, it asks the presenter for
 * data, and My_Success stores the returned MyBean and fills the views through toggle(LOGIN);
 * otherwise toggle(UNLOGIN) resets them. A single click handler routes every tappable row: most
 * rows open another activity only while islogin is true, and otherwise show a toast asking the
 * user to log in first. The logout row confirms with a dialog, clears the cached login data and
 * switches back to the logged-out layout.
 */
package com.cyrira.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privoto.library.ui.fragment.BaseViewFragment;
import com.privoto.library.utils.DialogUtil;
import com.cyrira.R;
import com.cyrira.component.bean.MyBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.MyContract;
import com.cyrira.contract.presenter.MyPresenter;
import com.cyrira.ui.LoginActivity;
import com.cyrira.ui.activity.AboutOurActivity;
import com.cyrira.ui.activity.BankLIstActivirty;
import com.cyrira.ui.activity.MyAccountActivity;
import com.cyrira.ui.activity.MyTaskActivity;
import com.cyrira.ui.activity.My_ActivistActivity;
import com.cyrira.ui.activity.My_AttentionActivity;
import com.cyrira.ui.activity.My_Common_AddressActivity;
import com.cyrira.ui.activity.My_OrderActivity;
import com.cyrira.ui.activity.NameProveActivity;
import com.cyrira.ui.activity.Personal_DataActivity;
import com.cyrira.ui.activity.RegisterActivity;
import com.cyrira.ui.activity.SchoolProveActivity;
import com.cyrira.ui.activity.UserFankuiActivity;
import com.cyrira.ui.activity.WorkPingjiaActivity;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.view.CircleImageView;

/**
 * Views are injected by MyFragment_ViewBinding. islogin and myBean are the only state that the
 * click handler and the display methods share, and neither is set by the views themselves.
 */
public class MyFragment extends BaseViewFragment<MyContract.MyPresenter> implements MyContract.MyView {
    @BindView(R.id.guanli_tv)
    TextView guanli_tv;
    @BindView(R.id.my_task_ry)
    RelativeLayout my_task_ry;
    @BindView(R.id.my_order_ry)
    RelativeLayout my_order_ry;
    @BindView(R.id.my_activist_ry)
    RelativeLayout my_activist_ry;
    @BindView(R.id.my_attention_ry)
    RelativeLayout my_attention_ry;
    @BindView(R.id.common_address_ry)
    RelativeLayout common_address_ry;
    @BindView(R.id.touxiang_iv)
    CircleImageView touxiang_iv;
    @BindView(R.id.no_login_ly)
    LinearLayout no_login_ly;
    @BindView(R.id.yes_login_ly)
    LinearLayout yes_login_ly;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.personalized_signature_tv)
    TextView personalized_signature_tv;
    @BindView(R.id.go_login_ivb)
    ImageButton go_login_ivb;
    @BindView(R.id.go_zhuce_ivb)
    ImageButton go_zhuce_ivb;
    @BindView(R.id.zhuxiao_ry)
    RelativeLayout zhuxiao_ry;
    @BindView(R.id.yue_num_tv)
    TextView yue_num_tv;
    @BindView(R.id.shiming_renzheng)
    ImageView shiming_renzheng;
    @BindView(R.id.xuexiao_renzheng)
    ImageView xuexiao_renzheng;
    @BindView(R.id.mybank_rela)
    RelativeLayout mybank_rela;
    @BindView(R.id.account_ly)
    LinearLayout account_ly;
    /**
     * Root view inflated in onCreateView and handed back to the framework.
     */
    View inflate;
    /**
     * Cached login state, refreshed on every onResume and set false by the logout dialog; the
     * click handler consults only this flag, not UserInfo.
     */
    boolean islogin;
    /**
     * Last bean delivered by My_Success; it is null until the first successful load and is not
     * cleared on logout.
     */
    MyBean myBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View.inflate with a null root attaches nothing to container, so the layout's root
        // parameters are not resolved against it; the framework adds the returned view itself.
        inflate = View.inflate(getActivity(), R.layout.my_fragment, null);
        // The translucent status and navigation flags exist from API 19 (KITKAT), hence the guard.
        // They are set on the host activity's window, so they affect the whole activity, not just
        // this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        return inflate;
    }

    /**
     * This returns 0 and getLoadingTargetView returns null; this fragment supplies its view by
     * inflating its own layout in onCreateView.
     */
    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected MyContract.MyPresenter presenter() {
        return new MyPresenter(this, this);
    }

    /**
     * One handler serves every id listed here; each click forwards the tapped view, so the case is
     * picked by its id. A new clickable row needs its id in this list and a matching case below.
     */
    @OnClick({R.id.my_task_ry, R.id.my_order_ry, R.id.my_activist_ry, R.id.my_attention_ry,
            R.id.work_pingjia_rl, R.id.common_address_ry, R.id.userfankui_rl, R.id.aboutour_tv, R.id.zhuxiao_ry,
            R.id.go_login_ivb, R.id.go_zhuce_ivb, R.id.mybank_rela, R.id.account_ly, R.id.nameProve_ll, R.id.schooProve_ll, R.id.guanli_tv})
    void getOnClick(View v) {
        switch (v.getId()) {
            // Both verification screens and the profile screen receive myBean under the key
            // "mybean"; if the data request has not returned yet, that extra is null.
            case R.id.nameProve_ll:
                if (islogin) {
                    Intent intent = new Intent(getActivity(), NameProveActivity.class);
                    intent.putExtra("mybean", myBean);
                    startActivity(intent);
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.schooProve_ll:
                if (islogin) {
                    Intent intent = new Intent(getActivity(), SchoolProveActivity.class);
                    intent.putExtra("mybean", myBean);
                    startActivity(intent);
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.guanli_tv:
                if (islogin) {
                    Intent intent = new Intent(getActivity(), Personal_DataActivity.class);
                    intent.putExtra("mybean", myBean);
                    startActivity(intent);
                } else {
                    showToast("请先登录");
                }
                break;
            // Log-in and register open without checking islogin.
            case R.id.go_login_ivb:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.go_zhuce_ivb:
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                break;
            case R.id.account_ly:
                // Avatar and balance go along once My_Success has delivered myBean; before that
                // the account screen opens without them.
                if (islogin) {
                    Intent intent = new Intent(getActivity(), MyAccountActivity.class);
                    if (myBean != null) {
                        intent.putExtra("user_image", myBean.getUser().getHead_image_url());
                        intent.putExtra("yue_text", myBean.getAccount().getBalance_yuan());
                    }
                    startActivity(intent);
                } else {
                    showToast("请先登录");
                }
                break;
            // The remaining rows share one pattern: open the screen while islogin is true,
            // otherwise show the log-in-first toast.
            case R.id.my_task_ry:
                if (islogin) {
                    startActivity(new Intent(getActivity(), MyTaskActivity.class));
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.work_pingjia_rl:
                if (islogin) {
                    startActivity(new Intent(getActivity(), WorkPingjiaActivity.class));
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.my_order_ry:

                if (islogin) {
                    startActivity(new Intent(getActivity(), My_OrderActivity.class));
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.my_activist_ry:
                if (islogin) {
                    startActivity(new Intent(getActivity(), My_ActivistActivity.class));
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.my_attention_ry:
                if (islogin) {
                    startActivity(new Intent(getActivity(), My_AttentionActivity.class));
                } else {
                    showToast("请先登录");
                }
                break;
            // The extra is put as the String "1", so the receiver has to read it with
            // getStringExtra; getIntExtra would find no int and return its default.
            case R.id.mybank_rela:
                if (islogin) {
                    Intent intent = new Intent(getActivity(), BankLIstActivirty.class);
                    intent.putExtra("i", "1");
                    startActivity(intent);
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.common_address_ry:
                if (islogin) {
                    startActivity(new Intent(getActivity(), My_Common_AddressActivity.class));
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.userfankui_rl:
                if (islogin) {
                    startActivity(new Intent(getActivity(), UserFankuiActivity.class));
                } else {
                    showToast("请先登录");
                }
                break;
            case R.id.aboutour_tv:
                if (islogin) {
                    startActivity(new Intent(getActivity(), AboutOurActivity.class));
                } else {
                    showToast("请先登录");
                }
                break;
            // This row is not gated by islogin; NoLogin hides it instead, so it can only be tapped
            // in the logged-in layout.
            case R.id.zhuxiao_ry:
                new DialogUtil(getActivity()).showConfirmDialog("", "是否退出账号？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm path: wipes the in-memory user cache and the two stored
                        // preference entries, then sets islogin false before toggling, so later
                        // taps on this screen are refused even before the next onResume.
                        UserInfo.getInstance().cleanCache();
                        SPUtil.clear("cache_token_info");
                        SPUtil.clear("CACHE_ADDRESS_INFO");
                        islogin = false;
                        toggle(Types.UNLOGIN);
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Reached only through toggle(LOGIN). It requires myBean, its user and its account all to be
     * non-null; My_Success guarantees only that myBean itself is non-null.
     */
    void showUserInfo() {
        touxiang_iv.setVisibility(View.VISIBLE);
        // An empty or null avatar URL sets the default avatar directly instead of loading
        // anything.
        if (!TextUtils.isEmpty(myBean.getUser().getHead_image_url())) {
            displayImage(0, myBean.getUser().getHead_image_url(), touxiang_iv, R.mipmap.m_touxiang_icon);
        } else {
            touxiang_iv.setImageResource(R.mipmap.m_touxiang_icon);
        }
        no_login_ly.setVisibility(View.GONE);
        yes_login_ly.setVisibility(View.VISIBLE);
        // An empty nickname leaves whatever text the view already held.
        if (!TextUtils.isEmpty(myBean.getUser().getNick_name())) {
            user_name_tv.setText(myBean.getUser().getNick_name());
        }
        if (!TextUtils.isEmpty(myBean.getUser().getSign_up())) {
            personalized_signature_tv.setText(myBean.getUser().getSign_up());
            personalized_signature_tv.setVisibility(View.VISIBLE);
        } else {
            personalized_signature_tv.setVisibility(View.GONE);
        }
        // An empty balance shows "0", while NoLogin shows "--", so the two layouts stay
        // distinguishable even with no balance.
        if (!TextUtils.isEmpty(myBean.getAccount().getBalance_yuan())) {
            yue_num_tv.setText(BaseUtils.subZeroAndDot(myBean.getAccount().getBalance_yuan()));
        } else {
            yue_num_tv.setText("0");
        }
        // Flag "0", empty or null keeps the unverified icon; any other value, for example "1",
        // switches to the verified one. The student flag below follows the same rule with its own
        // icons.
        if (!TextUtils.isEmpty(myBean.getUser().getFlag_shiming())) {
            if (myBean.getUser().getFlag_shiming().equals("0")) {
                shiming_renzheng.setImageResource(R.mipmap.shiming_icon);
            } else {
                shiming_renzheng.setImageResource(R.mipmap.yishiming_icon);
            }
        } else {
            shiming_renzheng.setImageResource(R.mipmap.shiming_icon);
        }
        if (!TextUtils.isEmpty(myBean.getUser().getFlag_xuesheng())) {
            if (myBean.getUser().getFlag_xuesheng().equals("0")) {
                xuexiao_renzheng.setImageResource(R.mipmap.xueshimao_icon);
            } else {
                xuexiao_renzheng.setImageResource(R.mipmap.yishiming_xiaoxiao_icon);
            }
        } else {
            xuexiao_renzheng.setImageResource(R.mipmap.xueshimao_icon);
        }
        zhuxiao_ry.setVisibility(View.VISIBLE);
    }

    /**
     * Resets to the logged-out layout: default avatar, balance "--", both badges back to their
     * unverified icons, and the logout row hidden.
     */
    void NoLogin() {
        touxiang_iv.setImageResource(R.mipmap.m_touxiang_icon);
        no_login_ly.setVisibility(View.VISIBLE);
        yes_login_ly.setVisibility(View.GONE);
        zhuxiao_ry.setVisibility(View.GONE);
        yue_num_tv.setText("--");
        shiming_renzheng.setImageResource(R.mipmap.shiming_icon);
        xuexiao_renzheng.setImageResource(R.mipmap.xueshimao_icon);
    }

    /**
     * Stores the bean and switches to the logged-in layout; a null bean is ignored, leaving the
     * screen as it was.
     */
    @Override
    public void My_Success(MyBean myBean) {
        if (myBean != null) {
            this.myBean = myBean;
            toggle(Types.LOGIN);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Login state is re-read on each resume, so returning from the log-in or register screens
        // updates this tab with no extra wiring.
        islogin = UserInfo.getInstance().checkUserLogin();
        if (islogin) {
            // The logged-in layout appears only once My_Success delivers data; until then the
            // views keep their previous state.
            getPresenter().getData();
        } else {
            toggle(Types.UNLOGIN);
        }
    }

    public enum Types {UNLOGIN, LOGIN}

    /**
     * Only LOGIN leads to showUserInfo; UNLOGIN and any other value reach NoLogin through the
     * shared default branch.
     */
    public void toggle(Types types) {
        switch (types) {
            case LOGIN:
                showUserInfo();
                break;
            case UNLOGIN:
            default:
                NoLogin();

                break;
        }

    }
}
