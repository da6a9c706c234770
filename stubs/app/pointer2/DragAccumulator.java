// Stand-in for a Compose-foundation internal accumulating drag delta between frames.
package app.pointer2;

public final class DragAccumulator {
    public float pendingDelta;
}
