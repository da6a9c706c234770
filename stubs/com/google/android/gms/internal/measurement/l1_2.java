// Stand-in for Play Services measurement's minified platform module (not served here).
package com.google.android.gms.internal.measurement;

public final class l1_2 {
    public static final Object a = new Object();

    private l1_2() {
    }
}
