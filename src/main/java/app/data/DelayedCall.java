package app.data;

import app.cards3.CleaningCardsFragment;

/**
 * A step the cards screen posts to run a moment after one of its action buttons started a sync: kind 5 puts
 * the regular action row back (the drag button hidden, any drag job dropped).
 */
public final class DelayedCall implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedCall(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((CleaningCardsFragment) this.target).resetActionButtons();
    }
}
