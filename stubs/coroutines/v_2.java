// Stand-in for kotlinx.coroutines' Job key under its minified name.
package coroutines;

public final class v_2 {
    public static final Object b = new Object();

    private v_2() {
    }
}
