/*
 * A LinearLayout that inflates view_show_more into itself and keeps that layout's text and image
 * views in a ShowMoreViews holder. Nothing in this class sets expanded, which starts false.
 */
package io.solvevia.android.view.stats.referral;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.ShowMoreViews;
import io.solvevia.android.R;

/**
 * "Show more" / "show less" under the referees list. The click listener set on it does the
 * expanding; expanded tells which label is shown.
 */
public class ShowMoreLayout extends LinearLayout {
    public static final int $stable = 8;
    public final ShowMoreViews binding;
    public boolean expanded;

    public ShowMoreLayout(Context context) {
        this(context, null);
    }

    public ShowMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated views become children of this layout before the
        // lookups below search for them.
        LayoutInflater.from(context).inflate(R.layout.view_show_more, this, true);
        binding = new ShowMoreViews((TextView) findViewById(R.id.textViewShowMore),
                (ImageView) findViewById(R.id.imageViewShowMore));
    }
}
