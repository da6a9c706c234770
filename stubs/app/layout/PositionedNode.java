// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a modifier node placed in a layout.
package app.layout;

public class PositionedNode {
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
