/*
 * Padding and tick length shared by chart parts; tickLength is 10dp converted to pixels.
 */
package chart.axis;

import util.DisplayUtils;

public abstract class ChartPadding {
    public float leftPadding = 5f;
    public float topPadding = 5f;
    public float tickLength = DisplayUtils.dpToPx(10f);
}
