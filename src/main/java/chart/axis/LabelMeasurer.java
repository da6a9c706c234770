/*
 * Computes a pixel width for axis labels. Each value is formatted with a whole-number grouping
 * format, and the longest string is measured with the supplied Paint.
 */
package chart.axis;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import java.text.DecimalFormat;

import format.ValueFormatter;
import util.DisplayUtils;

/**
 * Measures the width taken by the widest formatted value label plus horizontal padding,
 * limited by {@link #maxWidth}.
 */
public final class LabelMeasurer extends AxisBase {
    public LabelMeasurer(int side) {
        super();
        topPadding = 0f;
    }

    public final int precision = 1;

    public final float maxWidth = Float.POSITIVE_INFINITY;

    public final float measureLabelWidth(Paint paint) {
        // Changes the caller's Paint: its text size becomes tickLength and stays that way after
        // return.
        paint.setTextSize(tickLength);

        String longest = "";
        for (int i = 0; i < values.length; ++i) {
            String s;
            if (i >= 0 && i < values.length) {
                // A missing formatter, or one with fraction digits, is replaced by a zero-fraction
                // grouping format that is kept for later calls; 12345.6 formats as 12,346.
                if (formatter == null || formatter.fractionDigits != 0) {
                    ValueFormatter created = new ValueFormatter();
                    created.fractionDigits = 0;
                    StringBuffer buffer = new StringBuffer();
                    for (int digit = 0; digit < 0; digit++) {
                        if (digit == 0) {
                            buffer.append(".");
                        }
                        buffer.append("0");
                    }
                    created.decimalFormat = new DecimalFormat("###,###,###,##0" + buffer.toString());
                    formatter = created;
                }
                s = formatter.decimalFormat.format(values[i]);
            } else {
                s = "";
            }
            // Longest means most characters, not widest when drawn; on a tie the earlier value
            // wins.
            if (s != null && longest.length() < s.length()) {
                longest = s;
            }
        }
        DisplayMetrics metrics = DisplayUtils.metrics;
        // The text width is cut to whole pixels before padding is added on both sides: text of
        // 40.7 px with leftPadding 10 px gives 60.
        float a = (int) paint.measureText(longest);
        float b = leftPadding * 2f + a;

        float fixedWidth = maxWidth;
        // An infinite or non-positive maxWidth means no cap; a finite positive one is read as dp
        // and converted to pixels before capping.
        if (fixedWidth > 0f && fixedWidth != Float.POSITIVE_INFINITY) {
            fixedWidth = DisplayUtils.dpToPx(fixedWidth);
        }
        return Math.max(0f, Math.min(b, !(fixedWidth > 0.0) ? b : fixedWidth));
    }
}
