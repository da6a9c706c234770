/*
 * A one-argument function that builds a TextView from a Context for showing text with clickable
 * links. The link colour comes from the first set value among the given link colour, the style's
 * colour and a fallback. Both kind values build the same view.
 */
package ui.text;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import graphics.ColorConversions;
import graphics.Colors;

import kotlin.jvm.functions.Function1;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import textstyle.TextAppearance;

public final class LinkTextFactory
extends Lambda
implements Function1 {
    public final int kind;
    public final long $linkColor;
    public final long $fallbackColor;
    public final TextAppearance $style;
    public final int $maxLines;

    public LinkTextFactory(long linkColor, TextAppearance style, long fallbackColor, int maxLines, int kind) {
        super(1);
        this.kind = kind;
        this.$linkColor = linkColor;
        this.$style = style;
        this.$fallbackColor = fallbackColor;
        this.$maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object object) {
        // Both branches are identical, so kind does not change the view that is built.
        switch (this.kind) {
            case 0: {
                Context context = (Context)object;
                Checks.checkParameter("factoryContext", context);
                // Use the link color, else the style's color, else the fallback.
                long color = this.$linkColor;
                if (color == Colors.UNSPECIFIED) {
                    color = this.$style.color();
                    if (color == Colors.UNSPECIFIED) {
                        color = this.$fallbackColor;
                    }
                }
                TextView tv = new TextView(context);
                int maxLines = this.$maxLines;
                tv.setMaxLines(maxLines);
                // The chosen colour is a packed colour value; it is turned into an ARGB int
                // because TextView only takes ARGB ints.
                tv.setLinkTextColor(ColorConversions.toArgb(color));
                tv.setTextIsSelectable(false);
                // LinkMovementMethod makes link spans react to taps. It is set after
                // setTextIsSelectable because that call can replace the view's movement method.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                return tv;
            }
        }
        Context context = (Context)object;
        Checks.checkParameter("factoryContext", context);
        long color = this.$linkColor;
        if (color == Colors.UNSPECIFIED) {
            color = this.$style.color();
            if (color == Colors.UNSPECIFIED) {
                color = this.$fallbackColor;
            }
        }
        TextView tv = new TextView(context);
        int maxLines = this.$maxLines;
        tv.setMaxLines(maxLines);
        tv.setLinkTextColor(ColorConversions.toArgb(color));
        tv.setTextIsSelectable(false);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        return tv;
    }
}
