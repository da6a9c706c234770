/*
 * Stateless marker; INSTANCE is the only object, since the constructor is private.
 */
package io.solvevia.android.data.entity;

public final class SearchingHint {
    public static final int $stable = 0;

    public static final SearchingHint INSTANCE = new SearchingHint();

    private SearchingHint() {
    }
}
