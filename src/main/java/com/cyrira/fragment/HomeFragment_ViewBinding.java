/*
 * Binds HomeFragment's views after the base binding has run. Each view is looked up in the source
 * through the Finder and stored in its matching field on the fragment. The five shortcut views
 * also get debounced listeners that call the fragment's click methods. The private view fields
 * keep those five views so that unbind can detach their listeners. Unbind then clears the
 * fragment's view fields.
 */
package com.cyrira.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.fragment.base.BaseRecycleViewFragment_ViewBinding;
import com.cyrira.utils.MyNestedScrollView;

public class HomeFragment_ViewBinding<T extends HomeFragment> extends BaseRecycleViewFragment_ViewBinding<T> {
    /**
     * Kept only for unbind, which removes the click listener from each of these views and then
     * clears the field.
     */
    private View missionHallView;
    private View shoppingView;
    private View lifeServiceView;
    private View xiaoquView;
    private View moreListView;

    public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        target.myNestedScrollView = finder.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
        // findRequiredView fails with the given description when the id is missing from the
        // layout. castView checks the widget class, so a layout change that swaps the widget type
        // fails here at bind time rather than later.
        View view = finder.findRequiredView(source, R.id.mission_hall_iv, "field 'mission_hall_iv' and method 'getmission_hall_iv'");
        target.mission_hall_iv = finder.castView(view, R.id.mission_hall_iv, "field 'mission_hall_iv'", ImageView.class);
        missionHallView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a quick double tap starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getmission_hall_iv();
            }
        });
        // The same local view variable is reused for each shortcut, after its previous value has
        // been saved to the matching private field.
        view = finder.findRequiredView(source, R.id.shopping_iv, "field 'shopping_iv' and method 'getshopping_iv'");
        target.shopping_iv = finder.castView(view, R.id.shopping_iv, "field 'shopping_iv'", ImageView.class);
        shoppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getshopping_iv();
            }
        });
        view = finder.findRequiredView(source, R.id.life_service_iv, "field 'life_service_iv' and method 'getlife_service_iv'");
        target.life_service_iv = finder.castView(view, R.id.life_service_iv, "field 'life_service_iv'", ImageView.class);
        lifeServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getlife_service_iv();
            }
        });
        view = finder.findRequiredView(source, R.id.xiaoqu_tv, "field 'xiaoqu_tv' and method 'getxiaoqu'");
        target.xiaoqu_tv = finder.castView(view, R.id.xiaoqu_tv, "field 'xiaoqu_tv'", TextView.class);
        xiaoquView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getxiaoqu();
            }
        });
        view = finder.findRequiredView(source, R.id.more_list, "field 'more_list' and method 'getmore_list'");
        target.more_list = finder.castView(view, R.id.more_list, "field 'more_list'", RelativeLayout.class);
        moreListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getmore_list();
            }
        });

    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind runs. The fields below are cleared
        // through that local, so they do not depend on what the base unbind leaves in this.target.
        T target = this.target;
        super.unbind();
        target.myNestedScrollView = null;
        target.mission_hall_iv = null;
        target.shopping_iv = null;
        target.life_service_iv = null;
        target.xiaoqu_tv = null;
        target.more_list = null;
        // Removing the listeners stops these views from calling into the fragment after unbinding.
        missionHallView.setOnClickListener(null);
        missionHallView = null;
        shoppingView.setOnClickListener(null);
        shoppingView = null;
        lifeServiceView.setOnClickListener(null);
        lifeServiceView = null;
        xiaoquView.setOnClickListener(null);
        xiaoquView = null;
        moreListView.setOnClickListener(null);
        moreListView = null;
    }
}
