// Stand-in for Compose's node helpers (library internal): the coordinator of a node and the pop of a node stack.
package app.dispatch2;

public final class NodeOps {
    private NodeOps() {
    }

    public static Object requireCoordinator(Object node, int kind) {
        // Returns the node itself, where Compose's returns the node's coordinator; kind is
        // ignored.
        return node;
    }

    /** Pushes the nodes below this one (here: its next node in the chain). */
    public static void addChildren(app.vector.ItemVector stack, app.nodes.ModifierNodeBase node) {
        if (node.child != null) {
            stack.add(node.child);
        }
    }

    /** The composition-local value seen by a node: no composition here, so none. */
    public static Object currentValueOf(Object node, Object local) {
        return null;
    }

    public static app.nodes.ModifierNodeBase pop(app.vector.ItemVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        Object node = stack.content[stack.size];
        stack.content[stack.size] = null;
        return (app.nodes.ModifierNodeBase) node;
    }
}
