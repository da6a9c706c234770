// Stand-in for Compose ui's FocusInvalidationManager (the code's minified form): the scheduled node lists.
package a2;

import java.util.Set;

public final class d_2 {
    public final s0.d_2 b = new s0.d_2();
    public final s0.d_2 c = new s0.d_2();
    public final s0.d_2 d = new s0.d_2();
    public final s0.d_2 e = new s0.d_2();
    public boolean f;

    /** Collects the focus targets the node's change reaches. */
    public static void b(c1.n_2 node, h_2 state, Set targets) {
        if (node instanceof b2.c_2) {
            targets.add(node);
        }
    }
}
