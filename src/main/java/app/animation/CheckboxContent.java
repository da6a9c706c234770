package app.animation;

import components.IconComposables;

import compose.ComposeContext;
import compose.ComposeOps;

import core.UnitValue;

import functions.Func1;
import kotlin.jvm.functions.Function2;

import graphics.OutlineShape;

import app.ui.state.StateSource;

import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for IconComposables.checkbox. The field names do not match their contents.
 * checkedColor holds the captured change flags.
 */
public final class CheckboxContent extends Lambda implements Function2 {
    public final boolean $checked;
    public final Func1 $content;
    public final boolean enabled;
    public final CheckboxColors checked;
    public final OutlineShape content;
    public final StateSource style;
    public final int checkedColor;

    public CheckboxContent(boolean z, Func1 func1, boolean z2, CheckboxColors checkboxColors, OutlineShape shape, StateSource stateSource, int i) {
        super(2);
        this.$checked = z;
        this.$content = func1;
        this.enabled = z2;
        this.checked = checkboxColors;
        this.content = shape;
        this.style = stateSource;
        this.checkedColor = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags before they are forwarded.
        int updateChangedFlags = ComposeOps.updateChangedFlags(this.checkedColor | 1);
        IconComposables.checkbox(this.$checked, this.$content, this.enabled, this.checked, this.content, this.style, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
