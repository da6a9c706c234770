// Stand-in for a logger of the minified build (not served here): as no log tree is planted, it writes nothing; also a kind/value result holder.
package n7;

public final class c_2 {
    public int kind;
    public Object value;

    public c_2() {
    }

    public c_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public static void s(Object... args) {
    }

    public static void t(Object... args) {
    }

    public static void u(Object... args) {
    }
}
