/*
 * Field-free marker reachable only as INSTANCE, as the private constructor allows no other.
 */
package io.solvevia.android.data.entity;

public final class StoryCard {
    public static final int $stable = 0;

    public static final StoryCard INSTANCE = new StoryCard();

    private StoryCard() {
    }
}
