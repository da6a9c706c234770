// Stand-in for GMS measurement's undefined value.
package com.google.android.gms.internal.measurement;

public final class u_2 implements o_2 {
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
        return Double.NaN;
    }

    @Override
    public String l() {
        return "undefined";
    }

    @Override
    public o_2 n(String name, ScriptScope state, java.util.List arguments) {
        throw new IllegalStateException("Undefined has no function " + name);
    }
}
