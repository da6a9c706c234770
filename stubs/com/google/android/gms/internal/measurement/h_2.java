// Stand-in for GMS measurement's number value.
package com.google.android.gms.internal.measurement;

public final class h_2 implements o_2 {
    public final Double a;

    public h_2(Double value) {
        this.a = value == null ? Double.NaN : value;
    }

    @Override
    public boolean e() {
        return !a.isNaN() && a != 0.0;
    }

    @Override
    public java.util.Iterator g() {
        return null;
    }

    @Override
    public Double j() {
        return a;
    }

    @Override
    public String l() {
        if (a.isNaN()) {
            return "NaN";
        }
        if (!a.isInfinite() && a == Math.rint(a) && Math.abs(a) < 1e21) {
            return Long.toString(a.longValue());
        }
        return a.toString();
    }

    @Override
    public o_2 n(String name, ScriptScope state, java.util.List arguments) {
        throw new IllegalArgumentException(name + " is not a function");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && a.equals(((h_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return l();
    }
}
