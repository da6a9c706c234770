/*
 * Repeats one WidgetKit.outlinedContainer call with the values captured at construction. It runs
 * each time it is invoked with a ComposeContext, so that container can be recomposed by itself.
 */
package app.animation;

import compose.ComposeContext;
import compose.ComposeOps;

import core.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.TintFilter;

import input.InteractionSource;

import material.FieldColors;

import kotlin.jvm.internal.Lambda;

import ui.UiModifier;

import widgets.WidgetKit;

public final class OutlinedContainerContent extends Lambda implements Function2 {
    public final float notchWidth;
    public final float typography1;
    public final FieldColors colors;
    public final int $focused;
    public final boolean $errorState;
    public final UiModifier modifier;
    public final Integer shape;
    public final TintFilter tint;
    public final InteractionSource interactionSource;
    public final Function0 $content;
    public final int changed;
    public final int defaults;

    /**
     * Values are stored in the order outlinedContainer takes them. changed and defaults are the
     * two flag words of the call being repeated.
     */
    public OutlinedContainerContent(float f, float f2, FieldColors fieldColors, int i, boolean z, UiModifier modifier2, Integer num, TintFilter tintFilter, InteractionSource interactionSource, Function0 function0, int i2, int i3) {
        super(2);
        this.notchWidth = f;
        this.typography1 = f2;
        this.colors = fieldColors;
        this.$focused = i;
        this.$errorState = z;
        this.modifier = modifier2;
        this.shape = num;
        this.tint = tintFilter;
        this.interactionSource = interactionSource;
        this.$content = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // Only the change flags get bit 0 set and pass through updateChangedFlags; the defaults
        // word is forwarded as it is. For example, a changed value of 0 enters the update as 1.
        int updateChangedFlags = ComposeOps.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        WidgetKit.outlinedContainer(this.notchWidth, this.typography1, this.colors, this.$focused, this.$errorState, this.modifier, this.shape, this.tint, this.interactionSource, this.$content, composer, updateChangedFlags, i);
        return UnitValue.INSTANCE;
    }
}
