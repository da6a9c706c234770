// Stand-in for Play Services measurement's minified event state (not served here): a copyable record.
package com.google.android.gms.internal.measurement;

public final class d_2 implements Cloneable {
    @Override
    public Object clone() {
        return new d_2();
    }
}
