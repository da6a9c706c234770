// Stand-in for GMS measurement's boolean value.
package com.google.android.gms.internal.measurement;

public final class g_2 implements o_2 {
    public final Boolean a;

    public g_2(Boolean value) {
        this.a = value;
    }

    @Override
    public boolean e() {
        return a;
    }

    @Override
    public java.util.Iterator g() {
        return null;
    }

    @Override
    public Double j() {
        return a ? 1.0 : 0.0;
    }

    @Override
    public String l() {
        return a.toString();
    }

    @Override
    public o_2 n(String name, ScriptScope state, java.util.List arguments) {
        throw new IllegalArgumentException(name + " is not a function");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && a.equals(((g_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
