// Stand-in: androidx.collection's LongSparseArray-like map type under a minified name; a type only.
package app.text2;

public interface LongKeyMap {
}
