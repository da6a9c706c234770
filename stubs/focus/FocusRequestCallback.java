// Stand-in for Compose's focus-request callback (library internal): one instance.
package focus;

public final class FocusRequestCallback {
    public static final FocusRequestCallback INSTANCE = new FocusRequestCallback();
}
