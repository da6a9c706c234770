// Stand-in for Play Services measurement's minified number value (not served here).
package com.google.android.gms.internal.measurement;

public final class h_2 implements o_2 {
    public final Double a;

    public h_2(Double value) {
        this.a = value;
    }
}
