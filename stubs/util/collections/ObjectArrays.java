// Stand-in: androidx.collection's shared empty object array under a minified name.
package util.collections;

public final class ObjectArrays {
    public static final Object[] empty = new Object[0];

    private ObjectArrays() {
    }
}
