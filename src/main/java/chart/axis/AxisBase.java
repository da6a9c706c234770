/*
 * Base axis settings on top of ChartPadding: a formatter set later, fixed enabled and padding
 * values, and the values whose labels get measured.
 */
package chart.axis;

import java.util.ArrayList;

import format.ValueFormatter;
import util.DisplayUtils;

public abstract class AxisBase extends ChartPadding {
    /**
     * ChartPadding's field initializers run first, so leftPadding and topPadding start at a raw 5
     * and are then replaced with 5dp in pixels.
     */
    public AxisBase() {
        super();
        tickLength = DisplayUtils.dpToPx(10f);
        leftPadding = DisplayUtils.dpToPx(5f);
        topPadding = DisplayUtils.dpToPx(5f);
        new ArrayList<>();
    }

    public ValueFormatter formatter;

    public final boolean enabled = true;

    public final float paddingStart = 0f;

    public final float paddingEnd = 0f;

    public final float paddingTop = 0f;

    /** Values whose formatted labels are measured. */
    public final float[] values = new float[0];
}
