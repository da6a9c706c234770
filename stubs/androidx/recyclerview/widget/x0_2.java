// Stand-in for the value a Compose library composition local provides (the code's minified form): passed through LocalValues.provides.
package androidx.recyclerview.widget;

public final class x0_2 {
    /** The left edge (the footer's x). */
    public int a;
}
