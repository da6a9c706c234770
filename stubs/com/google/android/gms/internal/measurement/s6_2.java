// Stand-in for Play Services measurement's minified event wrapper (not served here).
package com.google.android.gms.internal.measurement;

public final class s6_2 implements o_2 {
    public final c_2 event;

    public s6_2(c_2 event) {
        this.event = event;
    }

    public boolean e() {
        return false;
    }

    public java.util.Iterator g() {
        return java.util.Collections.emptyIterator();
    }

    public Double j() {
        return Double.NaN;
    }

    public String l() {
        return "undefined";
    }

    public o_2 n(String name, ScriptScope state, java.util.List arguments) {
        return o_2.i;
    }
}
