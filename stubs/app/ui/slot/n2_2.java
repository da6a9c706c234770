// Stand-in for Compose ui's ScrollObservationScope (the code's minified form): id a, axes e/y, old values c/d.
package app.ui.slot;

public class n2_2 {
    public int a;
    public i2.h_2 e;
    public i2.h_2 y;
    public Float c;
    public Float d;
}
