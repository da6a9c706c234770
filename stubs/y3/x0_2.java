// Facade: androidx.core.view.ViewCompat's accessibility-action calls under a minified name.
package y3;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class x0_2 {
    private x0_2() {
    }

    public static void i(View view, int actionId) {
        ViewCompat.removeAccessibilityAction(view, actionId);
    }

    /** The state-change notice: ViewCompat's remove and replace calls above already send it. */
    public static void g(View view, int changeTypes) {
    }

    public static void j(View view, z3.e_2 action, AccessibilityViewCommand command) {
        ViewCompat.replaceAccessibilityAction(view, action.action, null, command);
    }
}
