// Stand-in for the MoEngage SDK's default logger calls (minified name; not served here): writes nothing.
package gh;

public final class b_2 {
    /** The shared logger, made on first use. */
    public static volatile b_2 b;

    /** The timeout runner (gh.d_2). */
    public static final d_2 d = new d_2();

    public final int kind;

    public b_2() {
        this(0);
    }

    public b_2(int kind) {
        this.kind = kind;
    }

    public static void r(int level, Throwable error, Object message) {
    }

    public static void s(int level, Object message, int flags) {
    }
}
