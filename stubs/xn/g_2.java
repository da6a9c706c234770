// Stand-in for OkHttp's minified util constants: the library's thread-name prefix.
package xn;

public final class g_2 {
    public static final String c = "OkHttp";

    private g_2() {
    }
}
