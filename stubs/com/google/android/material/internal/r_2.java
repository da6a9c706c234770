// Stand-in for Material's ViewUtils.RelativePadding under its minified name: start, top, end, bottom.
package com.google.android.material.internal;

public class r_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
