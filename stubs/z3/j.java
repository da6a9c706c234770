// Stand-in for AndroidX core's AccessibilityNodeInfoCompat (the code's minified form): a is the real node info.
package z3;

public final class j {
    public final android.view.accessibility.AccessibilityNodeInfo a;

    public j(android.view.accessibility.AccessibilityNodeInfo info) {
        this.a = info;
    }
}
