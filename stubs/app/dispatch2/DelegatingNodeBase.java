// Stand-in for Compose's DelegatingNode (library internal): its first delegate.
package app.dispatch2;

public class DelegatingNodeBase extends app.nodes.ModifierNodeBase {
    public app.nodes.ModifierNodeBase firstDelegate;
}
