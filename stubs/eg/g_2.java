// Stand-in for the MoEngage SDK's logger (minified name; not served here): writes nothing.
package eg;

public final class g_2 {
    public static final n7.c_2 c = new n7.c_2();

    public void a(int level, Throwable error, Object message) {
    }

    public static void b(g_2 logger, int level, Object message, int flags) {
    }
}
