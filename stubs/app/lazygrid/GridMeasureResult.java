// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a lazy grid's measure result.
package app.lazygrid;

public class GridMeasureResult {
    /**
     * Always false, unlike Compose, which applies small deltas in place.
     */
    public boolean tryApplyDelta(int delta, boolean updateAnimations) {
        return false;
    }
}
