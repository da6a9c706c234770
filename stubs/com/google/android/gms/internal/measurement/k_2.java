// Stand-in for GMS measurement's callable value: a runs it with its arguments.
package com.google.android.gms.internal.measurement;

public abstract class k_2 implements o_2 {
    public abstract o_2 a(ScriptScope state, java.util.List arguments);

    @Override
    public boolean e() {
        return true;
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
        return "[object Function]";
    }

    @Override
    public o_2 n(String name, ScriptScope state, java.util.List arguments) {
        throw new IllegalArgumentException(name + " is not a function");
    }
}
