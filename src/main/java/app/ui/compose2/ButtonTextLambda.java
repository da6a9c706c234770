/*
 * Two-argument lambda that calls AttachmentPreviews.LabeledButton again with the text, modifier,
 * size, color, style and text style captured at construction. It uses the composer it receives
 * each time.
 */
package app.ui.compose2;

import app.attachments.AttachmentPreviews;

import androidx.compose.ui.Modifier;

import k2.g0_2;

import kotlin.Unit;

import xm.e_2;

import ym.k_2;

public final class ButtonTextLambda extends k_2 implements e_2 {
    public final String text;
    public final Modifier modifier;
    public final int fontSize;
    public final long color;
    public final int fontStyle;
    public final g0_2 textStyle;
    /**
     * Bit flags captured from the original call, reused on each call instead of the incoming
     * argument.
     */
    public final int changed;

    public ButtonTextLambda(String text, Modifier modifier, int fontSize, long color, int fontStyle, g0_2 textStyle, int changed) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.color = color;
        this.fontStyle = fontStyle;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Bit 0 of the stored value is set before q0.e_2.U receives it, so 4 becomes 5 and 5 stays
        // 5.
        int i = this.changed | 1;
        AttachmentPreviews.LabeledButton(this.text, this.modifier, this.fontSize, this.color, this.fontStyle, this.textStyle, q0.o_2.w(composerArg), q0.e_2.U(i));
        return Unit.INSTANCE;
    }
}
