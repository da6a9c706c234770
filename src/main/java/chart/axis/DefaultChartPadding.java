/*
 * Concrete ChartPadding that adds nothing and keeps every inherited default.
 */
package chart.axis;

public final class DefaultChartPadding extends ChartPadding {
}
