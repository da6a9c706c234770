// Stand-in for MPAndroidChart's Entry (not served here): x a, data b, y c.
package com.github.mikephil.charting.data;

public class Entry {
    public float a;
    public Object b;
    public float c;
}
