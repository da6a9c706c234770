// Stand-in for a class the minified build merged under a Google measurement name (not served): its kind and two values (b, c).
package com.google.android.gms.internal.measurement;

public class z3_2 {
    public final int kind;
    public Object b;
    public Object c;

    public z3_2(int kind) {
        this.kind = kind;
    }

    public z3_2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }
}
