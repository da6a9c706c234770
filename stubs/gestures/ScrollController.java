// Stand-in: a Compose scrollable node (its scroll target and motion spec), as the merged CoroutineTask names it.
package gestures;

public class ScrollController {
    public Object scrollTarget;
    public Object motionSpec;
}
