// Stand-in: androidx.collection's shared empty long array under a minified name.
package app.text2;

public final class LongArrays {
    public static final long[] empty = new long[0];

    private LongArrays() {
    }
}
