// Stand-in: a minified Play Services measurement / MoEngage properties holder (not served here): the field its callers read.
package com.google.android.gms.internal.measurement;

public class z3_2 {
    public Object b;
}
