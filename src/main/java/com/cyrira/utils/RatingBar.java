/*
 * Draws five stars of 14 dp with 3 dp gaps from one reused Path, each painted grey first and then
 * gold over a clipped part up to the rating. setStar is the single way the value changes: it
 * rounds, clamps and invalidates. Touch input goes through it too, so onDraw can count on star
 * lying within 0 to 5 in half steps.
 */
package com.cyrira.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, filled to the rating in half-star steps (4.5 shows four full stars and a half).
 * When the view is clickable (android:clickable="true") a tap sets whole stars.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FULL = 0xFFFFB400;
    private static final int COLOR_EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starPadding;
    private float star;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 14 * density;
        starPadding = 3 * density;
    }

    /**
     * Shows starCount stars, rounded to the nearest half and kept within 0 to 5.
     */
    public void setStar(float starCount) {
        // Doubling, rounding and halving snaps the value to halves: 3.3 becomes 6.6, then 7, then
        // 3.5, while 3.2 becomes 3.0.
        star = Math.max(0, Math.min(STAR_COUNT, Math.round(starCount * 2) / 2f));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural size is five stars plus four gaps, 82 dp wide and 14 dp high plus padding;
        // resolveSize lets the parent's measure spec cap or override it.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, top);
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(starPath, paint);
            // The fraction of star i to fill: with star 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0, so the clip covers half of star 3's width.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(COLOR_FULL);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * A five-pointed star inside the square at (left, top).
     */
    private void buildStar(float left, float top) {
        float r = starSize / 2f;
        float inner = r * 0.4f;
        float cx = left + r;
        float cy = top + r;
        starPath.reset();
        // Ten vertices 36 degrees apart alternate between the outer radius and 0.4 of it, starting
        // at -90 degrees so the first point is at the top.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Picks the whole-star cell under the finger: with a 34 px cell, x = 40 gives
            // ceil(1.18) = 2. Points left of the first cell still give 1, and points past the last
            // give 5.
            setStar((float) Math.max(1, Math.min(STAR_COUNT, Math.ceil(x / (starSize + starPadding)))));
        }
        return super.onTouchEvent(event);
    }
}
