/*
 * Stores the arguments of one IconComposables.Checkbox call and replays them on each invoke. A
 * variant number changes only when and how the stored callback is cast.
 */
package app.animation;

import app.components.IconComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import core.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.state.StateSource;

import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda whose variant picks the target: 0 and any other value both call
 * the app's Checkbox (on material3's Checkbox).
 */
public final class SelectableContent extends Lambda implements Function2 {
    public final int variant;
    public final boolean $checked;
    /**
     * Typed as Function so that either a Function1 or a Lambda can be stored here. invoke casts it
     * back before the call.
     */
    public final Function $content;
    public final boolean $enabled;
    public final CheckboxColors colors;
    public final StateSource content;
    public final int $style;

    /**
     * The flags int comes before the variant. For example, passing 5 then 0 stores flags 5 and
     * variant 0.
     */
    public SelectableContent(boolean z, Function1 func1, boolean z2, CheckboxColors checkboxColors, StateSource stateSource, int i, int i2) {
        super(2);
        this.variant = i2;
        // For variant 1 the callback is cast to Lambda right away, so a Function1 that is not a
        // Lambda fails at construction. Every other variant stores it without a check.
        switch (i2) {
            case 1:
                this.$checked = z;
                this.$content = (Lambda) func1;
                this.$enabled = z2;
                this.colors = checkboxColors;
                this.content = stateSource;
                this.$style = i;
                return;
            default:
                this.$checked = z;
                this.$content = func1;
                this.$enabled = z2;
                this.colors = checkboxColors;
                this.content = stateSource;
                this.$style = i;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 0 only needs $content to be a Function1.
                Function1 func1 = (Function1) this.$content;
                // Bit 0 of the captured flags is set before updateChangedFlags; for example, flags
                // 4 become 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$style | 1);
                IconComposables.Checkbox(this.$checked, func1, this.$enabled, this.colors, this.content, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            // Variants other than 0 and 1 stored the callback unchecked. A callback that is not a
            // Lambda therefore fails on the first invoke instead.
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Non-zero variants need $content to be a LambdaBase that also implements Function1.
                Lambda lambda = (Lambda) this.$content;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$style | 1);
                IconComposables.Checkbox(this.$checked, (Function1) lambda, this.$enabled, this.colors, this.content, composer2, updateChangedFlags2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
