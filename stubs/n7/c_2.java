// Stand-in for a logger of the minified build (not served here): as no log tree is planted, it writes nothing.
package n7;

public final class c_2 {
    public static void s(Object... args) {
    }

    public static void t(Object... args) {
    }

    public static void u(Object... args) {
    }
}
