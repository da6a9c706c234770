// Stand-in for Compose foundation's text context menu actions (cut/copy/paste/select all, library internal): closes the menu.
package selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import menu.ContextMenuState;

public class MenuAction implements Function0<Unit> {
    public final ContextMenuState menuState;
    public final TextInputController controller;
    public final int action;

    public MenuAction(ContextMenuState menuState, TextInputController controller, int action) {
        this.menuState = menuState;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        // Only closes the menu, leaving controller and action unused; in Compose the item also
        // runs its cut, copy, paste or select all on the selection manager.
        menuState.close();
        return Unit.INSTANCE;
    }
}
