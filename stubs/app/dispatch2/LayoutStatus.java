// Stand-in for Compose's LayoutNode layout-delegate state (library internal): its state and pending flags.
package app.dispatch2;

public class LayoutStatus {
    public int state;
    public boolean measurePending;
    public boolean layoutPending;
}
