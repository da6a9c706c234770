/*
 * Draws a text label in the leading margin of the first line of a span, styled by a Markwon theme,
 * and reserves room for that label. drawLeadingMargin measures the label and records it in
 * textWidth when it is wider than the theme's block margin. getLeadingMargin then reports the
 * larger of textWidth and the block margin, so a wide label only widens the reported margin after
 * a draw has run.
 */
package app.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import io.noties.markwon.core.MarkwonTheme;

public final class LabelMarginSpan implements LeadingMarginSpan {

    /**
     * Reusable paint, copied from the line's paint on each draw so that theme styling never
     * changes the caller's paint.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero unless the last drawn label was wider than the block margin.
     */
    public int textWidth;
    public final MarkwonTheme style;
    public final String label;

    public LabelMarginSpan(MarkwonTheme spanStyle, String labelText) {
        this.style = spanStyle;
        this.label = labelText;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the first line of the paragraph where this span starts gets the label, so wrapped
        // lines and later lines do not repeat it.
        if (first && (text instanceof Spanned) && ((Spanned) text).getSpanStart(this) == start) {
            Paint labelPaint = this.paint;
            labelPaint.set(paint);
            MarkwonTheme spanStyle = this.style;
            // The theme's list item colour (else the text's) and stroke width.
            spanStyle.applyListItemStyle(labelPaint);
            String labelText = this.label;
            // Rounds to the nearest pixel, so a measured width of 23.6 becomes 24.
            int width = (int) (labelPaint.measureText(labelText) + 0.5f);
            int margin = spanStyle.getBlockMargin();
            // A label wider than the block margin widens the margin to fit it
            if (width > margin) {
                margin = width;
                this.textWidth = margin;
            } else {
                this.textWidth = 0;
            }
            // Right-aligns the label inside the margin: with margin 24, width 10 and dir 1 at x 0
            // it starts at 14; with dir -1 at x 300 it starts at -24 + 300 + 14 = 290 and ends at
            // 300.
            canvas.drawText(labelText, dir > 0 ? (dir * margin) + x - width : (dir * margin) + x + (margin - width), baseline, labelPaint);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return Math.max(this.textWidth, this.style.getBlockMargin());
    }
}
