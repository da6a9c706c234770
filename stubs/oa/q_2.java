// Stand-in for GMS Preconditions under its minified name: checkNotNull h.
package oa;

public final class q_2 {
    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
