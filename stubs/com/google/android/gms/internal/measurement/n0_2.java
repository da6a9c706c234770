// Stand-in for Play Services measurement's minified number helpers (not served here).
package com.google.android.gms.internal.measurement;

public final class n0_2 {
    private n0_2() {
    }

    public static int j(double value) {
        return (int) value;
    }

    public static void h(Object scope) {
    }
}
