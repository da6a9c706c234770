// Stand-in for Compose's LayoutNodeSubcompositionsState (library internal): root, known count, node states.
package subcompose;

public class SubcomposeState {
    public app.dispatch2.LayoutTreeNode root;
    public int knownChildCount;
    public final java.util.HashMap nodeStates = new java.util.HashMap();
}
