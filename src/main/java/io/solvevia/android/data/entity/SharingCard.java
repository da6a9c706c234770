/*
 * Field-free marker exposed only through its single INSTANCE; no other instance can be built.
 */
package io.solvevia.android.data.entity;

public final class SharingCard {
    public static final int $stable = 0;

    public static final SharingCard INSTANCE = new SharingCard();

    private SharingCard() {
    }
}
