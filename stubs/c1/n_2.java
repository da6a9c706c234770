// Stand-in for Compose ui's Modifier.Node (the code's minified form): F while attached.
package c1;

public class n_2 {
    public boolean F;
    /** kindSet c, aggregate child kind set d, child e, next y. */
    public int c;
    public int d;
    public n_2 e;
    public n_2 y;
    private kotlinx.coroutines.CoroutineScope scope;

    /** shouldAutoInvalidate */
    public boolean r0() {
        return true;
    }

    /** coroutineScope: a main-thread scope of the node's own, made on first use. */
    public kotlinx.coroutines.CoroutineScope q0() {
        // This scope is never cancelled, unlike Compose's Modifier.Node, which cancels its
        // coroutineScope when the node is detached.
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return scope;
    }
}
