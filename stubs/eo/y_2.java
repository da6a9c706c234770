// Stand-in for OkHttp's http2 Settings (the code's minified form): b merges, a is the initial window size.
package eo;

public final class y_2 {
    public final int[] values = new int[10];
    public int set;

    /** The initial window size (setting 7), 65535 when unset. */
    public int a() {
        return (set & (1 << 7)) != 0 ? values[7] : 65535;
    }

    public void b(y_2 other) {
        for (int i = 0; i < values.length; i++) {
            if ((other.set & (1 << i)) != 0) {
                values[i] = other.values[i];
                set |= 1 << i;
            }
        }
    }
}
