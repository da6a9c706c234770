/*
 * Inflates the card's own layout as its first child and reads the optional title from the
 * SettingView attributes. After inflation it moves every child declared inside it in XML into
 * containerCells. configure builds a SimpleSettingView from nullable values and appends it to the
 * same container. Rows from XML therefore come first, and rows from code follow in call order.
 */
package io.solvevia.android.view.settings.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.CategorySettingBinding;
import io.solvevia.android.R;

/**
 * A titled card of settings rows. Rows declared inside it in a layout are moved into the card's
 * container; configure adds one more row from code.
 */
public class CategorySettingView extends FrameLayout {
    public final CategorySettingBinding binding;

    public CategorySettingView(Context context) {
        this(context, null);
    }

    public CategorySettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the card layout at once, so it is child 0 before
        // the surrounding XML adds its own children.
        binding = CategorySettingBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        try {
            // A missing title attribute gives null, which hides the title view.
            String title = a.getString(R.styleable.SettingView_settingTitle);
            ((TextView) binding.titleView).setText(title);
            ((TextView) binding.titleView).setVisibility(title == null ? View.GONE : View.VISIBLE);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading the title throws.
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout container = (LinearLayout) binding.containerCells;
        // Index 0 is the card's own layout; every later child came from the XML and is moved in
        // order. For example, children card, A, B leave A then B in the container. Each child is
        // removed before addView, because a view may have only one parent.
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeViewAt(1);
            container.addView(child);
        }
    }

    /**
     * Adds a row to the card and returns it. iconEndTint is a colour; mask is the defaults mask of
     * the callers (arguments passed as null keep the row's defaults).
     */
    public static SimpleSettingView configure(CategorySettingView view, String title, Integer iconStart,
            Integer iconEnd, Integer iconEndTint, int mask) {
        SimpleSettingView row = new SimpleSettingView(view.getContext());
        row.setTitle(title);
        // A null iconStart is passed as 0, while a null iconEnd or iconEndTint skips its setter
        // and keeps the row's default.
        row.setIconStart(iconStart != null ? iconStart : 0);
        if (iconEnd != null) {
            row.setIconEnd(iconEnd);
        }
        if (iconEndTint != null) {
            // The tint is one colour applied to every state.
            row.binding.imageViewIconEnd.setImageTintList(ColorStateList.valueOf(iconEndTint));
        }
        ((LinearLayout) view.binding.containerCells).addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The returned row is already attached, so callers can go on configuring it in place.
        return row;
    }
}
