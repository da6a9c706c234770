// Stand-in for Play Services measurement's minified event wrapper (not served here).
package com.google.android.gms.internal.measurement;

public final class s6_2 implements o_2 {
    public final c_2 event;

    public s6_2(c_2 event) {
        this.event = event;
    }
}
