// Stand-in: Compose's PressGestureScope over a pointer-input scope, as the merged CoroutineTask names it.
package gestures;

public class PressScope {
    public final Object scope;

    public PressScope(Object scope) {
        this.scope = scope;
    }
}
