/*
 * Holds the arguments of one IconComposables.Checkbox call and repeats that call each time it is
 * invoked with a composer. This lets the checkbox be recomposed by itself.
 */
package app.animation;

import app.components.IconComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import core.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import app.ui.state.StateSource;

import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for IconComposables.Checkbox. The field names do not match their contents.
 * checkedColor holds the captured change flags.
 */
public final class CheckboxContent extends Lambda implements Function2 {
    public final boolean $checked;
    public final Function1 $content;
    public final boolean enabled;
    public final CheckboxColors checked;
    public final Shape content;
    public final StateSource style;
    public final int checkedColor;

    /**
     * Arguments come in the order Checkbox takes them, with the shape and the flags last. None of
     * them is checked.
     */
    public CheckboxContent(boolean z, Function1 func1, boolean z2, CheckboxColors checkboxColors, Shape shape, StateSource stateSource, int i) {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the captured flags is set before updateChangedFlags adjusts them. For example,
        // captured flags 6 are passed in as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.checkedColor | 1);
        // Material's Checkbox takes no shape: content is not passed on.
        IconComposables.Checkbox(this.$checked, this.$content, this.enabled, this.checked, this.style, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
