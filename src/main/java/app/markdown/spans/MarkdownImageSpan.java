/*
 * Renders an inline markdown image as a replacement span. Once its AsyncDrawable has a result,
 * getSize reports the drawable's size and draw paints it resting on the line's bottom. Until then,
 * both measure and draw the replacement text, with link styling when the flag is set.
 */
package app.markdown.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.utils.SpanUtils;

public final class MarkdownImageSpan extends ReplacementSpan {
    public final AsyncDrawable drawable;
    public final MarkwonTheme linkStyle;
    public final boolean underlineLinks;

    public MarkdownImageSpan(MarkwonTheme spanStyle, AsyncDrawable drawable, boolean z) {
        this.linkStyle = spanStyle;
        this.drawable = drawable;
        this.underlineLinks = z;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        int measureLeading = SpanUtils.width(canvas, charSequence);
        float textSize = paint.getTextSize();
        AsyncDrawable scalableDrawable = drawable;
        // The drawable takes this draw's text width and size before its bounds are read.
        scalableDrawable.initWithKnownDimensions(measureLeading, textSize);
        if (scalableDrawable.hasResult()) {
            // Parameter i5 is the line bottom, so this offset lowers the drawable until its bottom
            // edge meets it. For example, bottom 40 and bounds.bottom 30 give 10.
            int bounds = i5 - scalableDrawable.getBounds().bottom;
            // Saving first means the translation is undone in finally even if drawing throws.
            int save = canvas.save();
            try {
                canvas.translate(f, (float) bounds);
                scalableDrawable.draw(canvas);
                return;
            } finally {
                canvas.restoreToCount(save);
            }
        } else {
            float f2 = (float) (i3 + ((i5 - i3) / 2));
            float descent = paint.descent();
            // This is the baseline that centres the text on the line's middle. For example, top 0,
            // bottom 40, ascent -30 and descent 10 give 20 - (-10 + 0.5) = 29.5, truncated to 29.
            int i6 = (int) (f2 - (((paint.ascent() + descent) / 2.0f) + 0.5f));
            if (underlineLinks) {
                MarkwonTheme spanStyle = linkStyle;
                // Underline, and the theme's link colour (else the paint's own link colour).
                spanStyle.applyLinkStyle(paint);
            }
            canvas.drawText(charSequence, i, i2, f, (float) i6, paint);
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        AsyncDrawable scalableDrawable = drawable;
        if (scalableDrawable.hasResult()) {
            Rect bounds = scalableDrawable.getBounds();
            if (fontMetricsInt != null) {
                // The whole drawable height goes above the baseline and nothing below. For
                // example, bounds.bottom 30 sets both ascent and top to -30.
                int i3 = -bounds.bottom;
                fontMetricsInt.ascent = i3;
                fontMetricsInt.descent = 0;
                fontMetricsInt.top = i3;
                fontMetricsInt.bottom = 0;
            }
            return bounds.right;
        }
        // Styling before measuring keeps this width equal to the styled text that draw paints.
        if (underlineLinks) {
            MarkwonTheme spanStyle = linkStyle;
            spanStyle.applyLinkStyle(paint);
        }
        return (int) (paint.measureText(charSequence, i, i2) + 0.5f);
    }
}
