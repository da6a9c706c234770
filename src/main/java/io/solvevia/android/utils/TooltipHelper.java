/*
 * Builds tooltips that sit below a target view in a single fixed style. The overloads that take a
 * resource id first turn the string into a CharSequence through EmojiHelper.treat, optionally as
 * HTML, and then delegate to the CharSequence overload, which sets all the styling.
 */
package io.solvevia.android.utils;

import android.solvevia.io.tooltip.Tooltip;
import androidx.annotation.StringRes;
import android.view.Gravity;
import android.view.View;

import io.solvevia.android.R;

public final class TooltipHelper {

    public static Tooltip create(View target, @StringRes int resource, int margin) {
        return create(target, resource, margin, false);
    }

    public static Tooltip create(View target, @StringRes int resource, int margin, boolean html) {
        return create(target, EmojiHelper.treat(resource, html), margin);
    }

    /**
     * The margin is given in dp. A negative value is converted from its absolute value and then
     * negated, so -4 yields minus the pixel size of 4 dp. The tooltip can be cancelled and closes
     * when tapped.
     */
    public static Tooltip create(View target, CharSequence text, int margin) {
        return new Tooltip.Builder(target)
                .setCancelable(true)
                .setDismissOnClick(true)
                .setGravity(Gravity.BOTTOM)
                .setText(text)
                .setTextSize(14f)
                .setTextColor(Resources.getColor(R.color.white))
                .setMargin((margin < 0 ? -Resources.dpToPxF(-margin) : Resources.dpToPxF(margin)))
                .setPadding(Resources.dpToPxF(12f))
                .setCornerRadius(Resources.dpToPxF(2f))
                .setBackgroundColor(Resources.getColor(R.color.charcoal_grey))
                .build();
    }

}
