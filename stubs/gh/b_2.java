// Stand-in for the MoEngage SDK's default logger calls (minified name; not served here): writes nothing.
package gh;

public final class b_2 {
    public static void s(int level, Object message, int flags) {
    }
}
