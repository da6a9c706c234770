// Stand-in for GMS measurement's property holder interface: get b, put h.
package com.google.android.gms.internal.measurement;

public interface j {
    o_2 b(String name);

    void h(String name, o_2 value);
}
