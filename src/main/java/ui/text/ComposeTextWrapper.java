/*
 * Holds every argument of one WebViewEvaluator.renderText call. Calling invoke with a composer
 * draws the same text again with those same arguments.
 */
package ui.text;

import composer.ComposeContext;

import display.WebViewEvaluator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.ViewModifier;

import kotlin.jvm.internal.Lambda;

import textstyle.TextAppearance;

public final class ComposeTextWrapper
extends Lambda
implements Function2 {
    public final String label;
    public final ViewModifier modifier;
    public final long $color;
    public final int $fontSize;
    public final TextAppearance $style;
    public final int $maxLines;
    public final Function1 $onLink;
    public final int $$changed;
    public final int $$default;

    public ComposeTextWrapper(String label, ViewModifier modifier, long color, int fontSize, TextAppearance style, int maxLines, Function1 onLink, int changed, int defaults) {
        // Arity 2: the composer and an int.
        super(2);
        this.label = label;
        this.modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$style = style;
        this.$maxLines = maxLines;
        this.$onLink = onLink;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeContext composer = (ComposeContext)object;
        ((Number)object2).intValue();
        // Passes the stored changed mask with its lowest bit set, and passes the defaults mask
        // unchanged.
        WebViewEvaluator.renderText(this.label, this.modifier, this.$color, this.$fontSize, this.$style, this.$maxLines, this.$onLink, composer, this.$$changed | 1, this.$$default);
        return Unit.INSTANCE;
    }
}
