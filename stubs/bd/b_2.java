// Stand-in for the MoEngage SDK's global state (minified name; not served here): whether the app is a debug build.
package bd;

public final class b_2 {
    public static boolean c;
}
