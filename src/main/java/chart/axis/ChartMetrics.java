/*
 * Mutable grid counts, origin and scale, on top of inherited padding defaults.
 */
package chart.axis;

public final class ChartMetrics extends ChartPadding {
    public int rowCount;
    public int columnCount;
    public int gridSize;
    public float originX;

    public float originY;

    public float scale;
}
