// Stand-in: a Compose pointer-input node that receives gestures, as the merged CoroutineTask names it.
package foundation;

public class PointerTarget {
}
