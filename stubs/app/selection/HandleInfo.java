// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the semantics value of a selection handle.
package app.selection;

import app.textfield.SelectionHandle;

public class HandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public HandleInfo(SelectionHandle handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
