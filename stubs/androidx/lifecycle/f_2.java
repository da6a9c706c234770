// Stand-in for lifecycle's internal holder (the code's minified form): m is the pending value.
package androidx.lifecycle;

public class f_2 {
    public Object m;

    /** Drops the emitted source (LiveDataScope.emit's clearSource): the stand-in holds none. */
    public void m() {
    }

    /** Sets the value. */
    public void k(Object value) {
        m = value;
    }
}
