package com.privoto.library.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Page states (loading, empty, error) of one content view: the state view takes the content
 * view's place in its parent (same index and layout params) until restore puts the content back.
 * Shared by BaseViewActivity and BaseViewFragment.
 */
public class VaryViewHelper {

    private final View mContentView;

    private ViewGroup mParent;

    private ViewGroup.LayoutParams mParams;

    private int mIndex;

    private View mCurrentView;

    public VaryViewHelper(View contentView) {
        mContentView = contentView;
        mCurrentView = contentView;
    }

    public View getContentView() {
        return mContentView;
    }

    public void showLoading(String message) {
        showLayout(createStateView(message, 0, true, null));
    }

    /**
     * Text, an optional image (imageRes 0 for none) and, with a listener, a retry hint. A tap
     * puts the content back before calling the listener, so a retry that does not show the
     * loading state still ends on the content.
     */
    public void showState(String text, int imageRes, View.OnClickListener onClickListener) {
        showLayout(createStateView(text, imageRes, false, onClickListener));
    }

    public void restore() {
        showLayout(mContentView);
    }

    private void showLayout(View view) {
        if (mParent == null) {
            // Looked up on first use, when the content view is in its layout.
            mParent = (ViewGroup) mContentView.getParent();
            if (mParent == null) {
                return;
            }
            mIndex = mParent.indexOfChild(mContentView);
            mParams = mContentView.getLayoutParams();
        }
        if (view == mCurrentView) {
            return;
        }
        mParent.removeView(mCurrentView);
        mParent.addView(view, Math.min(mIndex, mParent.getChildCount()), mParams);
        mCurrentView = view;
    }

    private View createStateView(String text, int imageRes, boolean loading,
                                 final View.OnClickListener onClickListener) {
        Context context = mContentView.getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        if (loading) {
            layout.addView(new ProgressBar(context));
        }
        if (imageRes != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imageRes);
            layout.addView(imageView);
        }
        if (!TextUtils.isEmpty(text)) {
            layout.addView(createText(context, text, padding));
        }
        if (onClickListener != null) {
            layout.addView(createText(context, "点击重试", padding));
            layout.setOnClickListener(v -> {
                restore();
                onClickListener.onClick(v);
            });
        }
        return layout;
    }

    private TextView createText(Context context, String text, int padding) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, padding / 2, 0, 0);
        return textView;
    }
}
