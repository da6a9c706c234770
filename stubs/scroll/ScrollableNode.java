// Stand-in for Compose foundation's ScrollableNode (library internal): its fling behaviour.
package scroll;

public class ScrollableNode {
    public final DefaultFlingBehavior flingBehavior = new DefaultFlingBehavior();
}
