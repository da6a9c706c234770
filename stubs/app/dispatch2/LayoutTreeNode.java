// Stand-in for Compose's LayoutNode (library internal): status, modifier chain, children and the position flag.
package app.dispatch2;

public class LayoutTreeNode {
    /** The modifier chain: its first node. */
    public static class Chain {
        public Object head;
    }

    public final LayoutStatus layoutStatus = new LayoutStatus();
    public final Chain nodeChain = new Chain();
    public final app.vector.ItemVector childNodes = new app.vector.ItemVector(new LayoutTreeNode[16]);
    public boolean deactivated;
    public boolean attached;
    public boolean positionDispatchPending;

    /** The measure/layout state: whether a measure is pending. */
    public static class LayoutDelegate {
        public boolean measurePending;
    }

    public final LayoutDelegate layoutDelegate = new LayoutDelegate();

    public Object getChildList() {
        return new collection.VectorList(childNodes);
    }

    public static void requestRemeasure(LayoutTreeNode node, boolean force, int flags) {
        // Only sets measurePending and ignores force and flags, whereas Compose's LayoutNode also
        // asks its owner for a measure pass.
        node.layoutDelegate.measurePending = true;
    }

    public boolean isAttached() {
        return attached;
    }

    public app.vector.ItemVector children() {
        return childNodes;
    }
}
