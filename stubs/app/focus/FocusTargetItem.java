// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a focus target node.
package app.focus;

public class FocusTargetItem {
}
