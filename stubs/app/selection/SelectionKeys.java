// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the selection semantics keys.
package app.selection;

public final class SelectionKeys {
    public static final String handleInfo = "SelectionHandleInfo";
}
