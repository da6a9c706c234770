// Stand-in for Compose ui's DelegatableNode helpers (the code's minified form): f pops the last node of a stack.
package b2;

public final class f_2 {
    private f_2() {
    }

    /** The nearest ancestor with the traversal key (none: stand-in). */
    public static Object j(Object node, Object key) {
        return null;
    }

    /** The node's layout coordinates (the node itself: stand-in). */
    public static Object s(Object node) {
        return node;
    }

    public static c1.n_2 f(s0.d_2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        stack.c--;
        c1.n_2 node = (c1.n_2) stack.a[stack.c];
        stack.a[stack.c] = null;
        return node;
    }

    /** requireLayoutNode: the node's layout node, whose M is its view configuration. */
    public static LayoutNode t(Object node) {
        return new LayoutNode();
    }

    public static final class LayoutNode {
        public Object M;
    }
}
