// Stand-in for Compose ui's AndroidComposeView (the code's minified form): placement scope, views handler, key events.
package c2;

import android.view.KeyEvent;

public class x_2 {
    public final z1.l0_2 placementScope = new z1.l0_2();
    public final ViewsHandler viewsHandler;
    public KeyEvent lastKeyEvent;

    public x_2(android.content.Context context) {
        this.viewsHandler = new ViewsHandler(context);
    }

    public z1.l0_2 getPlacementScope() {
        return placementScope;
    }

    public ViewsHandler getAndroidViewsHandler$ui_release() {
        return viewsHandler;
    }

    /** Sends the key event on; true when it was handled. */
    public static boolean g(x_2 view, KeyEvent event) {
        view.lastKeyEvent = event;
        // The event is kept but never dispatched, and the result is always false, whereas
        // AndroidComposeView dispatches it and reports whether it was handled.
        return false;
    }

    /** Compose ui's AndroidViewsHandler: the view group of the interop views and its two maps. */
    public static class ViewsHandler extends android.widget.FrameLayout {
        public final java.util.HashMap<b2.g0_2, z2.g_2> layoutNodeToHolder = new java.util.HashMap<>();
        public final java.util.HashMap<Object, b2.g0_2> holderToLayoutNode = new java.util.HashMap<>();

        public ViewsHandler(android.content.Context context) {
            super(context);
        }

        public java.util.HashMap<b2.g0_2, z2.g_2> getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        public java.util.HashMap<Object, b2.g0_2> getHolderToLayoutNode() {
            return holderToLayoutNode;
        }
    }
}
