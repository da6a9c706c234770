// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a layout coordinator in a node's wrapping chain.
package app.dispatch2;

public class LayoutCoordinator {
    public LayoutCoordinator wrappedBy;
}
