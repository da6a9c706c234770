// Stand-in for GMS measurement's string value; its keys are the character indexes.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class q_2 implements o_2 {
    public final String a;

    public q_2(String value) {
        this.a = value == null ? "" : value;
    }

    @Override
    public boolean e() {
        return !a.isEmpty();
    }

    @Override
    public Iterator g() {
        List<o_2> keys = new ArrayList<>();
        for (int index = 0; index < a.length(); index++) {
            keys.add(new q_2(Integer.toString(index)));
        }
        return keys.iterator();
    }

    @Override
    public Double j() {
        if (a.trim().isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(a.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String l() {
        return a;
    }

    @Override
    public o_2 n(String name, ScriptScope state, List arguments) {
        throw new IllegalArgumentException(name + " is not a String function");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && a.equals(((q_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
