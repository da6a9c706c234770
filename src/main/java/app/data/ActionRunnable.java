package app.data;

import app.cards3.CleaningCardsFragment;
import swipe.SwipeDirection;

/**
 * A step posted to run later. Kind 5 swipes the cards' top card to the right (a marketing card whose
 * call to action was opened leaves the stack).
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((CleaningCardsFragment) this.target).swipeTopCard(SwipeDirection.Right);
    }
}
