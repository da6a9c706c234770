// Stand-in: a Compose drag start/stop callback of a draggable node (kind picks which), as the merged CoroutineTask names it.
package gestures;

public class DragCallback {
    public final Object target;
    public final int kind;

    public DragCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
