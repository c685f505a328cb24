/*
 * Wires MyFragment's annotated fields and its click handler to the views of an inflated layout.
 * The constructor looks up each id in the source through the Finder and stores the cast view in
 * the target's matching field. For clickable ids it also attaches a debouncing listener that
 * forwards the tapped view to getOnClick. Clickable views are kept in private fields so that
 * unbind can detach their listeners, clear every target field and finally drop the target; a
 * second unbind then fails.
 */
package com.cyrira.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

/**
 * Typed on T extends MyFragment, so the same binding accepts a subclass of MyFragment as its
 * target.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Private references to each clickable view, held only so unbind can remove their listeners.
   * They exist even for ids such as nameProve_ll that have no field in MyFragment.
   */
  private View guanli_tvView;

  private View my_task_ryView;

  private View my_order_ryView;

  private View my_activist_ryView;

  private View my_attention_ryView;

  private View common_address_ryView;

  private View go_login_ivbView;

  private View go_zhuce_ivbView;

  private View zhuxiao_ryView;

  private View mybank_relaView;

  private View account_lyView;

  private View nameProve_llView;

  private View schooProve_llView;

  private View aboutour_tvView;

  private View userfankui_rlView;

  private View work_pingjia_rlView;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for every lookup that also needs a listener.
    View view;
    // findRequiredView throws if the id is absent from source; the description string goes into
    // that error to name the field and method that needed the view.
    view = finder.findRequiredView(source, R.id.guanli_tv, "field 'guanli_tv' and method 'getOnClick'");
    // castView checks the view's type and throws, naming the field, if it is not a TextView.
    target.guanli_tv = finder.castView(view, R.id.guanli_tv, "field 'guanli_tv'", TextView.class);
    guanli_tvView = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // fragment reachable until unbind removes it. The debouncing base ignores further clicks until
    // the main thread runs the re-enable it posts after the first, so a double tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // Each clickable field repeats the same four steps: find the view, cast it into the field,
    // remember it, and attach a listener forwarding to getOnClick.
    view = finder.findRequiredView(source, R.id.my_task_ry, "field 'my_task_ry' and method 'getOnClick'");
    target.my_task_ry = finder.castView(view, R.id.my_task_ry, "field 'my_task_ry'", RelativeLayout.class);
    my_task_ryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_ry, "field 'my_order_ry' and method 'getOnClick'");
    target.my_order_ry = finder.castView(view, R.id.my_order_ry, "field 'my_order_ry'", RelativeLayout.class);
    my_order_ryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_activist_ry, "field 'my_activist_ry' and method 'getOnClick'");
    target.my_activist_ry = finder.castView(view, R.id.my_activist_ry, "field 'my_activist_ry'", RelativeLayout.class);
    my_activist_ryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_attention_ry, "field 'my_attention_ry' and method 'getOnClick'");
    target.my_attention_ry = finder.castView(view, R.id.my_attention_ry, "field 'my_attention_ry'", RelativeLayout.class);
    my_attention_ryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_address_ry, "field 'common_address_ry' and method 'getOnClick'");
    target.common_address_ry = finder.castView(view, R.id.common_address_ry, "field 'common_address_ry'", RelativeLayout.class);
    common_address_ryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only has to
    // clear their fields.
    target.touxiang_iv = finder.findRequiredViewAsType(source, R.id.touxiang_iv, "field 'touxiang_iv'", CircleImageView.class);
    target.no_login_ly = finder.findRequiredViewAsType(source, R.id.no_login_ly, "field 'no_login_ly'", LinearLayout.class);
    target.yes_login_ly = finder.findRequiredViewAsType(source, R.id.yes_login_ly, "field 'yes_login_ly'", LinearLayout.class);
    target.user_name_tv = finder.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.personalized_signature_tv = finder.findRequiredViewAsType(source, R.id.personalized_signature_tv, "field 'personalized_signature_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.go_login_ivb, "field 'go_login_ivb' and method 'getOnClick'");
    target.go_login_ivb = finder.castView(view, R.id.go_login_ivb, "field 'go_login_ivb'", ImageButton.class);
    go_login_ivbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_zhuce_ivb, "field 'go_zhuce_ivb' and method 'getOnClick'");
    target.go_zhuce_ivb = finder.castView(view, R.id.go_zhuce_ivb, "field 'go_zhuce_ivb'", ImageButton.class);
    go_zhuce_ivbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuxiao_ry, "field 'zhuxiao_ry' and method 'getOnClick'");
    target.zhuxiao_ry = finder.castView(view, R.id.zhuxiao_ry, "field 'zhuxiao_ry'", RelativeLayout.class);
    zhuxiao_ryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.yue_num_tv = finder.findRequiredViewAsType(source, R.id.yue_num_tv, "field 'yue_num_tv'", TextView.class);
    target.shiming_renzheng = finder.findRequiredViewAsType(source, R.id.shiming_renzheng, "field 'shiming_renzheng'", ImageView.class);
    target.xuexiao_renzheng = finder.findRequiredViewAsType(source, R.id.xuexiao_renzheng, "field 'xuexiao_renzheng'", ImageView.class);
    view = finder.findRequiredView(source, R.id.mybank_rela, "field 'mybank_rela' and method 'getOnClick'");
    target.mybank_rela = finder.castView(view, R.id.mybank_rela, "field 'mybank_rela'", RelativeLayout.class);
    mybank_relaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_ly, "field 'account_ly' and method 'getOnClick'");
    target.account_ly = finder.castView(view, R.id.account_ly, "field 'account_ly'", LinearLayout.class);
    account_lyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // From here on the ids have no field in MyFragment, so only the view is remembered and the
    // description names just the method.
    view = finder.findRequiredView(source, R.id.nameProve_ll, "method 'getOnClick'");
    nameProve_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.schooProve_ll, "method 'getOnClick'");
    schooProve_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aboutour_tv, "method 'getOnClick'");
    aboutour_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userfankui_rl, "method 'getOnClick'");
    userfankui_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.work_pingjia_rl, "method 'getOnClick'");
    work_pingjia_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: clears every field it set, detaches every listener, then nulls
   * target so that a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // The local copy lets the fields be cleared through it while this.target is nulled only at the
    // very end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected with their layout even while the fragment
    // object lives on.
    target.guanli_tv = null;
    target.my_task_ry = null;
    target.my_order_ry = null;
    target.my_activist_ry = null;
    target.my_attention_ry = null;
    target.common_address_ry = null;
    target.touxiang_iv = null;
    target.no_login_ly = null;
    target.yes_login_ly = null;
    target.user_name_tv = null;
    target.personalized_signature_tv = null;
    target.go_login_ivb = null;
    target.go_zhuce_ivb = null;
    target.zhuxiao_ry = null;
    target.yue_num_tv = null;
    target.shiming_renzheng = null;
    target.xuexiao_renzheng = null;
    target.mybank_rela = null;
    target.account_ly = null;

    // Detaching each listener breaks the view-to-fragment reference its anonymous class holds; the
    // stored view reference is then dropped too.
    guanli_tvView.setOnClickListener(null);
    guanli_tvView = null;
    my_task_ryView.setOnClickListener(null);
    my_task_ryView = null;
    my_order_ryView.setOnClickListener(null);
    my_order_ryView = null;
    my_activist_ryView.setOnClickListener(null);
    my_activist_ryView = null;
    my_attention_ryView.setOnClickListener(null);
    my_attention_ryView = null;
    common_address_ryView.setOnClickListener(null);
    common_address_ryView = null;
    go_login_ivbView.setOnClickListener(null);
    go_login_ivbView = null;
    go_zhuce_ivbView.setOnClickListener(null);
    go_zhuce_ivbView = null;
    zhuxiao_ryView.setOnClickListener(null);
    zhuxiao_ryView = null;
    mybank_relaView.setOnClickListener(null);
    mybank_relaView = null;
    account_lyView.setOnClickListener(null);
    account_lyView = null;
    nameProve_llView.setOnClickListener(null);
    nameProve_llView = null;
    schooProve_llView.setOnClickListener(null);
    schooProve_llView = null;
    aboutour_tvView.setOnClickListener(null);
    aboutour_tvView = null;
    userfankui_rlView.setOnClickListener(null);
    userfankui_rlView = null;
    work_pingjia_rlView.setOnClickListener(null);
    work_pingjia_rlView = null;

    // Cleared last, so the guard at the top fires on any later call to unbind.
    this.target = null;
  }
}
