// Stand-in for GMS measurement's flag loader (not served here): loading the flags does nothing.
package com.google.android.gms.internal.measurement;

public final class z8 {
    public static void a() {
    }
}
