// Stand-in for GMS measurement's null value.
package com.google.android.gms.internal.measurement;

public final class m_2 implements o_2 {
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
        return 0.0;
    }

    @Override
    public String l() {
        return "null";
    }

    @Override
    public o_2 n(String name, ScriptScope state, java.util.List arguments) {
        throw new IllegalStateException("Null has no function " + name);
    }
}
