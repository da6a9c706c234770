// Stand-in for Compose foundation's ContextMenuState (library internal): open or closed.
package menu;

public class ContextMenuState {
    public boolean open;

    public void close() {
        open = false;
    }
}
