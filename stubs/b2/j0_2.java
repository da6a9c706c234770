// Stand-in for Compose ui's LayoutNode helpers (the code's minified form): a is requireOwner.
package b2;

public final class j0_2 {
    private j0_2() {
    }

    public static Object a(g0_2 node) {
        return node.owner;
    }
}
