// Stand-in for a Compose-foundation internal holding the scrolling logic it hands deltas to.
package app.pointer2;

public final class FlingDelegate {
    public FlingBehavior behavior;
}
