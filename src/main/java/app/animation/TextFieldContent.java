/*
 * Repeats one Closeables.textField call with the values captured at construction. It runs each
 * time it is invoked with a ComposeContext, so that field can be recomposed by itself.
 */
package app.animation;

import compose.ComposeContext;
import compose.ComposeOps;

import core.UnitValue;

import app.core2.Closeables;

import kotlin.jvm.functions.Function2;

import graphics.SolidBrush;

import kotlin.jvm.internal.Lambda;

import app.ui.slot.Logger2;

import textfield.TextFieldColorSet;
import textfield.TextFieldShapes;

public final class TextFieldContent extends Lambda implements Function2 {
    public final Integer $subtitleRes;
    public final Integer $errorRes;
    public final long containerColor;
    public final long headerColor;
    public final long contentColor;
    public final float headerIconSize;
    public final SolidBrush iconScale;
    public final TextFieldColorSet colorScheme;
    public final TextFieldShapes shapeScheme;
    public final Logger2 style;
    public final int $contentPadding;

    public TextFieldContent(Integer num, Integer num2, long j, long j2, long j3, float f, SolidBrush solidBrush, TextFieldColorSet textFieldColorSet, TextFieldShapes textFieldShapes, Logger2 logger2, int i, int i2) {
        super(2);
        this.$subtitleRes = num;
        this.$errorRes = num2;
        this.containerColor = j;
        this.headerColor = j2;
        this.contentColor = j3;
        this.headerIconSize = f;
        this.iconScale = solidBrush;
        this.colorScheme = textFieldColorSet;
        this.shapeScheme = textFieldShapes;
        this.style = logger2;
        // Holds the constructor's last int argument, which is passed on as the second flag word.
        this.$contentPadding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        // The first flag word comes from the constant 196663 rather than from a captured field, so
        // it is the same on every invoke. The second comes from $contentPadding, also passed
        // through updateChangedFlags.
        int updateChangedFlags = ComposeOps.updateChangedFlags(196663);
        int i = ComposeOps.updateChangedFlags(this.$contentPadding);
        Closeables.textField(this.$subtitleRes, this.$errorRes, this.containerColor, this.headerColor, this.contentColor, this.headerIconSize, this.iconScale, this.colorScheme, this.shapeScheme, this.style, composer, updateChangedFlags, i);
        return UnitValue.INSTANCE;
    }
}
