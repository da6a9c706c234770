// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): node helpers (the owner of a node).
package app.layout;

public final class LayoutNodes {
    public interface Owner {
        void transform(PositionedNode node, float[] matrix);
    }

    public static Owner owner;

    /**
     * Ignores the node; Compose returns that node's own owner.
     */
    public static Owner requireOwner(PositionedNode node) {
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
