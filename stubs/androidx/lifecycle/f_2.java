// Stand-in for lifecycle's internal holder (the code's minified form): m is the pending value.
package androidx.lifecycle;

public class f_2 {
    public Object m;
}
