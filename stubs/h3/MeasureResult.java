// Stand-in: ConstraintLayout solver's measure record under a minified name: the fields its callers use.
package h3;

public final class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
    public boolean needsSolverPass;
    public int strategy;
}
