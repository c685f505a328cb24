/*
 * A fragment that builds its views in code: a FrameLayout holding the ViewPager and a row of dots
 * at the bottom. setData copies the pages and banners and binds them at once through showData if
 * the views already exist; otherwise onCreateView binds them. Page changes repaint the dots via
 * bannerIndex. Auto-advance uses one wheelRunnable posted on the handler through scheduleWheel; it
 * is cancelled while the user drags and restarted when the pager rests.
 */
package com.cyrira.utils.cyviewpage;

import android.app.Fragment;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrira.component.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: a ViewPager with one dot per banner. In cycle mode the pages are
 * [last, all banners, first]; the pager starts on page 1 and jumps without animation from the
 * two padding pages to the real ones, so it can wrap either way. With wheel on, it moves to the
 * next page every time milliseconds.
 */
public class CycleViewPager extends Fragment {

    public interface ImageCycleViewListener {
        void onImageClick(BannerBean info, int position, View imageView);
    }

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private CycleViewPagerHandler handler;

    private List<ImageView> views = new ArrayList<>();
    private List<BannerBean> infos = new ArrayList<>();
    private ImageCycleViewListener listener;
    private boolean isCycle = false;
    private boolean isWheel = false;
    private int time = 5000;
    private boolean indicatorCenter = false;

    /**
     * Smoothly moves one page on, modulo the page count, so without cycle mode the last page wraps
     * back to the first. In cycle mode it lands on the padding page, which the idle branch swaps
     * for page 1. It reposts itself through scheduleWheel, which ends the loop once wheel is off
     * or fewer than two pages remain.
     */
    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null && isWheel && views.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size(), true);
            }
            scheduleWheel();
        }
    };

    public CycleViewPager() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handler exists only from this point, so setWheel or setTime called earlier just
        // store their values; scheduleWheel returns early until now, and showData starts the
        // timer.
        handler = new CycleViewPagerHandler(getActivity());
        FrameLayout root = new FrameLayout(getActivity());
        viewPager = new ViewPager(getActivity());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(getActivity());
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(8);
        // indicatorCenter is read once here; calling setIndicatorCenter after this edits the
        // layout params instead.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | (indicatorCenter ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT));
        lp.setMargins(margin, margin, margin, margin);
        root.addView(indicatorLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // The user is swiping: no automatic move until the pager rests again.
                    handler.removeCallbacks(wheelRunnable);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int max = views.size() - 1;
                    int position = viewPager.getCurrentItem();
                    // Example with 3 banners: there are 5 pages and max is 4. Resting on page 0, a
                    // copy of the last banner, jumps to page 3; resting on page 4 jumps to page 1.
                    // This needs at least three pages.
                    if (isCycle && max > 1) {
                        if (position == 0) {
                            viewPager.setCurrentItem(max - 1, false);
                        } else if (position == max) {
                            viewPager.setCurrentItem(1, false);
                        }
                    }
                    // Coming to rest also restarts the countdown after automatic moves, so each
                    // page stays a full interval once it settles.
                    scheduleWheel();
                }
            }
        });
        if (!views.isEmpty()) {
            showData();
        }
        return root;
    }

    /**
     * Call before setData.
     */
    public void setCycle(boolean cycle) {
        this.isCycle = cycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    /**
     * Replaces the pages and banners. In cycle mode views must be [last, all banners, first].
     */
    public void setData(List<ImageView> views, List<BannerBean> infos, ImageCycleViewListener listener) {
        // The lists are copied, so later changes to the caller's lists do not reach the pager
        // until setData is called again.
        this.infos = new ArrayList<>(infos);
        this.listener = listener;
        // Only the newest pages count: a caller that keeps adding to the same list passes the
        // earlier pages too.
        int pageCount = isCycle ? infos.size() + 2 : infos.size();
        // Example: cycle mode with 3 banners and a list of 10 views gives pageCount 5 and from 5,
        // so the last five views are kept.
        int from = Math.max(0, views.size() - pageCount);
        this.views = new ArrayList<>(views.subList(from, views.size()));
        if (viewPager != null) {
            showData();
        }
    }

    public void setWheel(boolean wheel) {
        this.isWheel = wheel;
        scheduleWheel();
    }

    public void setTime(int time) {
        this.time = time;
        scheduleWheel();
    }

    /**
     * Puts the dots at the bottom centre instead of the bottom right.
     */
    public void setIndicatorCenter() {
        indicatorCenter = true;
        if (indicatorLayout == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indicatorLayout.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorLayout.setLayoutParams(lp);
    }

    private void showData() {
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && !infos.isEmpty()) {
                        // position is the pager page; bannerIndex maps it to a banner, so each
                        // padding page reports the banner it copies.
                        listener.onImageClick(infos.get(bannerIndex(position)), position, v);
                    }
                }
            });
        }
        indicatorLayout.removeAllViews();
        int size = dp(6);
        for (int i = 0; i < infos.size(); i++) {
            View dot = new View(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicatorLayout.addView(dot, lp);
        }
        viewPager.setAdapter(new ViewPagerAdapter());
        // Cycle mode starts on page 1 so that page 0, the copy of the last banner, is there to
        // swipe back to.
        int start = isCycle && views.size() > 1 ? 1 : 0;
        viewPager.setCurrentItem(start, false);
        setIndicator(start);
        scheduleWheel();
    }

    /**
     * The banner shown on a pager page: one less in cycle mode, wrapping at the padding pages.
     */
    private int bannerIndex(int position) {
        int n = infos.size();
        if (!isCycle) {
            // Without cycle mode the page is the banner, clamped to the last one.
            return Math.min(position, n - 1);
        }
        // Shifts back by one and wraps to a non-negative index: with 3 banners, page 0 gives 2,
        // page 2 gives 1 and page 4 gives 0.
        return ((position - 1) % n + n) % n;
    }

    private void setIndicator(int position) {
        if (infos.isEmpty()) {
            return;
        }
        int selected = bannerIndex(position);
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicatorLayout.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    private void scheduleWheel() {
        if (handler == null) {
            return;
        }
        // Removing first leaves at most one pending post, so repeated calls restart the countdown
        // instead of stacking moves.
        handler.removeCallbacks(wheelRunnable);
        if (isWheel && views.size() > 1) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, and adding 0.5 gives 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops every pending post, so wheelRunnable cannot run or repost after the fragment
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = views.get(position);
            // After a new setData a view can still be attached to the old container, and
            // ViewGroup.addView throws IllegalStateException for a child that already has a
            // parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
