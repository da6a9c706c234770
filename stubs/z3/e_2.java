// Facade: AccessibilityNodeInfoCompat.AccessibilityActionCompat under a minified name; holds the real action.
package z3;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class e_2 {
    public final AccessibilityActionCompat action;

    public e_2(CharSequence label, int actionId) {
        this.action = new AccessibilityActionCompat(actionId, label);
    }
}
