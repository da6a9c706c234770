// Stand-in for GMS measurement's control value (break, continue, return with its value).
package com.google.android.gms.internal.measurement;

public final class i implements o_2 {
    public final String b;
    public final o_2 c;

    public i(String type, o_2 value) {
        this.b = type;
        this.c = value;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public java.util.Iterator g() {
        return null;
    }

    @Override
    public Double j() {
        throw new IllegalArgumentException("Control is not a double");
    }

    @Override
    public String l() {
        throw new IllegalArgumentException("Control is not a String");
    }

    @Override
    public o_2 n(String name, ScriptScope state, java.util.List arguments) {
        throw new IllegalArgumentException("Control does not have functions");
    }
}
