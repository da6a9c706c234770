// Stand-in for a merged library holder (not a lifecycle class): its payload.
package androidx.lifecycle;

public class ValueHolder {
    public Object payload;
}
