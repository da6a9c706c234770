/*
 * Stateless marker with a single shared INSTANCE; the private constructor blocks any other
 * instance.
 */
package io.solvevia.android.data.entity;

public final class SearchingEmpty {
    public static final int $stable = 0;

    public static final SearchingEmpty INSTANCE = new SearchingEmpty();

    private SearchingEmpty() {
    }
}
