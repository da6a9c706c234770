// Stand-in for Play Services measurement's minified flag reader (not served here): its context.
package com.google.android.gms.internal.measurement;

public final class z3_2 {
    public Object b;
}
