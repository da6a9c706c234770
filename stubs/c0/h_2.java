// Facade of the vertical alignment function that Arrangement.spacedBy passes to its spaced arrangement (minified name): none applied.
package c0;

public final class h_2 {
    public static final Object a = null;

    private h_2() {
    }
}
