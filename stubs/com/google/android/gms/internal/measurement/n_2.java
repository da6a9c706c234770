// Stand-in for GMS measurement's object value: named properties.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class n_2 implements o_2, j {
    public final Map<String, o_2> a = new LinkedHashMap<>();

    @Override
    public o_2 b(String name) {
        o_2 value = a.get(name);
        return value == null ? o_2.i : value;
    }

    @Override
    public void h(String name, o_2 value) {
        if (value == null) {
            a.remove(name);
        } else {
            a.put(name, value);
        }
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public Iterator g() {
        List<o_2> keys = new ArrayList<>();
        for (String key : a.keySet()) {
            keys.add(new q_2(key));
        }
        return keys.iterator();
    }

    @Override
    public Double j() {
        return Double.NaN;
    }

    @Override
    public String l() {
        return "[object Object]";
    }

    @Override
    public o_2 n(String name, ScriptScope state, List arguments) {
        o_2 member = a.get(name);
        if (member instanceof k_2) {
            return ((k_2) member).a(state, arguments);
        }
        throw new IllegalArgumentException(name + " is not a function");
    }
}
