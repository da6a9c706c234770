// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a layout node's own (innermost) coordinator.
package app.dispatch2;

public class LayoutState extends LayoutCoordinator {
}
