// Stand-in for Compose's Modifier.Node (library internal): its kind masks and next node.
package app.nodes;

public class ModifierNodeBase {
    public int kinds;
    public int aggregateKinds;
    public ModifierNodeBase child;
}
