// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the text field state that knows the cursor position.
package app.selection;

public class CursorSource {
    public long position;

    public long getPosition() {
        return position;
    }
}
