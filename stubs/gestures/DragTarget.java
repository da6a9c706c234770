// Stand-in: a Compose draggable node, as the merged CoroutineTask names it.
package gestures;

public class DragTarget {
}
