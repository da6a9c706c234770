// Stand-in for GMS measurement's array value: element c, size k, set s, indexes u, values v.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class f_2 implements o_2 {
    public final List<o_2> a = new ArrayList<>();

    public f_2() {
    }

    public f_2(List values) {
        if (values != null) {
            for (Object value : values) {
                a.add((o_2) value);
            }
        }
    }

    public o_2 c(int index) {
        if (index < 0 || index >= a.size()) {
            return o_2.i;
        }
        o_2 value = a.get(index);
        return value == null ? o_2.i : value;
    }

    public int k() {
        return a.size();
    }

    public void s(int index, o_2 value) {
        if (index < 0) {
            throw new IllegalArgumentException("Out of bounds index: " + index);
        }
        while (a.size() <= index) {
            a.add(null);
        }
        a.set(index, value);
    }

    public Iterator<Integer> u() {
        List<Integer> indexes = new ArrayList<>();
        for (int index = 0; index < a.size(); index++) {
            indexes.add(index);
        }
        return indexes.iterator();
    }

    public List<o_2> v() {
        List<o_2> values = new ArrayList<>();
        for (int index = 0; index < a.size(); index++) {
            values.add(c(index));
        }
        return values;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public Iterator g() {
        List<o_2> keys = new ArrayList<>();
        for (int index = 0; index < a.size(); index++) {
            keys.add(new q_2(Integer.toString(index)));
        }
        return keys.iterator();
    }

    @Override
    public Double j() {
        return a.size() == 1 ? c(0).j() : (a.isEmpty() ? 0.0 : Double.NaN);
    }

    @Override
    public String l() {
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < a.size(); index++) {
            if (index > 0) {
                text.append(',');
            }
            o_2 value = a.get(index);
            if (value != null && !(value instanceof u_2) && !(value instanceof m_2)) {
                text.append(value.l());
            }
        }
        return text.toString();
    }

    @Override
    public o_2 n(String name, ScriptScope state, List arguments) {
        throw new IllegalArgumentException(name + " is not an Array function");
    }
}
