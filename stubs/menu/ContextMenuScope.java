// Stand-in for Compose foundation's ContextMenuScope (library internal): collects the menu items.
package menu;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class ContextMenuScope {
    public final List<Object[]> items = new ArrayList<>();

    public static void item(ContextMenuScope scope, Object key, boolean enabled, Function0 onClick) {
        scope.items.add(new Object[] {key, enabled, onClick});
    }
}
