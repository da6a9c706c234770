/*
 * Offers a single shared instance, since the private constructor stops any other.
 */
package io.solvevia.android.data.entity;

public final class GreenfoxCard {

    public static final int $stable = 0;
    public static final GreenfoxCard INSTANCE = new GreenfoxCard();

    private GreenfoxCard() {}
}
