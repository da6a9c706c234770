/*
 * Draws one rounded bar whose height comes from a clamped ratio; setRatio stores the ratio and
 * invalidates the view, and onDraw works out the bar from the current size.
 */
package io.solvevia.android.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.solvevia.android.R;

/**
 * One bar of the stats podium: a rounded bar filled from the bottom up to its share of the
 * highest value.
 */
public class PodiumBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float ratio = 1f;

    public PodiumBarView(Context context) {
        this(context, null);
    }

    public PodiumBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.blue));
    }

    /** The bar's height as a share (0 to 1) of the view's height. */
    public final void setRatio(float ratio) {
        // Out-of-range input is clamped, so 1.4 becomes 1 and -0.2 becomes 0; invalidate schedules
        // the redraw.
        this.ratio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar is anchored to the bottom: in a 200-pixel-tall view with ratio 0.25, top is 150
        // and the bar is 50 pixels tall.
        float top = getHeight() * (1f - ratio);
        // The corner radius is a quarter of the width, so a 40-pixel-wide bar has 10-pixel
        // corners.
        float radius = getWidth() / 4f;
        canvas.drawRoundRect(0f, top, getWidth(), getHeight(), radius, radius, paint);
    }
}
