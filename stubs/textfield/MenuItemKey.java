// Stand-in for Compose foundation's text context menu item key (library internal).
package textfield;

public class MenuItemKey {
    public final int id;

    public MenuItemKey(int id) {
        this.id = id;
    }
}
