/*
 * Stateless marker whose sole object is INSTANCE; the private constructor prevents copies.
 */
package io.solvevia.android.data.entity;

public final class SortLaterCard {
    public static final int $stable = 0;

    public static final SortLaterCard INSTANCE = new SortLaterCard();

    private SortLaterCard() {
    }
}
