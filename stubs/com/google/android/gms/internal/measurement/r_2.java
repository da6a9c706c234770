// Stand-in for GMS measurement's command node: the command name a and its arguments b.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class r_2 implements o_2 {
    public final String a;
    public final ArrayList b;

    public r_2(String name, java.util.List arguments) {
        this.a = name;
        this.b = new ArrayList(arguments);
    }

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
        throw new IllegalStateException("FunctionCall is not a Double");
    }

    @Override
    public String l() {
        return a;
    }

    @Override
    public o_2 n(String name, ScriptScope state, java.util.List arguments) {
        throw new IllegalStateException("FunctionCall does not have functions");
    }
}
