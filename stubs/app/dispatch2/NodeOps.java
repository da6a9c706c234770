// Stand-in for Compose's node helpers (library internal): the coordinator of a node and the pop of a node stack.
package app.dispatch2;

public final class NodeOps {
    private NodeOps() {
    }

    public static Object requireCoordinator(Object node, int kind) {
        return node;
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
