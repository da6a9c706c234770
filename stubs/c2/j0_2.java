// Stand-in for Compose ui's accessibility delegate (the code's minified form): nodes t(), focused n, info o, view d,
// scroll ranges q/r.
package c2;

import android.graphics.Rect;

public class j0_2 {
    public final android.view.View d;
    public int n = Integer.MIN_VALUE;
    public z3.j o;
    public final IntMap nodes = new IntMap();
    public final IntMap q = new IntMap();
    public final IntMap r = new IntMap();
    public final java.util.List<b2.g0_2> changed = new java.util.ArrayList<>();

    public j0_2(android.view.View view) {
        this.d = view;
    }

    /** The virtual view id of a semantics id. */
    public int D(int id) {
        return id;
    }

    /** The current semantics nodes by id. */
    public IntMap t() {
        return nodes;
    }

    /** The node's bounds on screen. */
    public Rect k(app.ui.slot.p2_2 node) {
        // Always returns an empty Rect, whereas Compose computes the node's bounds on screen.
        return new Rect();
    }

    /** Sends a subtree-changed event for the node. */
    public void z(b2.g0_2 layoutNode) {
        // Only records the node and sends no accessibility event, unlike Compose.
        changed.add(layoutNode);
    }

    /** An int-keyed map: f gets, i sets. */
    public static final class IntMap {
        private final java.util.HashMap<Integer, Object> map = new java.util.HashMap<>();

        public Object f(int key) {
            return map.get(key);
        }

        public void i(int key, Object value) {
            map.put(key, value);
        }
    }
}
