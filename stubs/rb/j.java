// Stand-in for GMS Tasks' Tasks under its minified name: forResult e.
package rb;

public final class j {
    public static g_2 e(Object result) {
        return new g_2() {
        };
    }
}
