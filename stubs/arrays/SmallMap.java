// Stand-in for androidx.collection's SimpleArrayMap (the code's minified form): a plain map.
package arrays;

public final class SmallMap extends java.util.HashMap<Object, Object> {
    public SmallMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
