// Stand-in for Play Services measurement's minified event (not served here): its current state.
package com.google.android.gms.internal.measurement;

public final class c_2 {
    public d_2 b = new d_2();
}
