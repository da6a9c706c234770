/*
 * AxisBase with mutable integer bounds, rangeStart and rangeEnd, both starting at 0.
 */
package chart.axis;

public final class IntAxis extends AxisBase {
    public int rangeStart;

    public int rangeEnd;
}
