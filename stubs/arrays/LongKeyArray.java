// Stand-in for androidx.collection's LongSparseArray (the code's minified form): a plain map by long key.
package arrays;

public final class LongKeyArray extends java.util.TreeMap<Long, Object> {
    public LongKeyArray(Object unused) {
    }
}
