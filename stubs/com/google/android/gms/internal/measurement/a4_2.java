// Stand-in for Play Services measurement's minified statement evaluator (not served here).
package com.google.android.gms.internal.measurement;

public final class a4_2 {
    private a4_2() {
    }

    public static o_2 i(r3_2 statement) {
        return o_2.i;
    }
}
