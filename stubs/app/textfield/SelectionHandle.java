// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the kinds of selection handle.
package app.textfield;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
