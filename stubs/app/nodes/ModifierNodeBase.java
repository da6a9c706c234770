// Stand-in for Compose's Modifier.Node (library internal): its kind masks and next node.
package app.nodes;

public class ModifierNodeBase {
    public int kinds;
    public int aggregateKinds;
    public ModifierNodeBase child;
    /** The node itself, or the node it delegates for. */
    public ModifierNodeBase node = this;
    public boolean attached;
}
