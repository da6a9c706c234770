// Stand-in for CardStackView's CardStackLayoutManager (not served here): a vertical list of the cards with its listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cardstack2.SwipeState;

public class CardStackLayoutManager extends LinearLayoutManager {
    public final Object listener;
    /** The settings (r) and the state with the top card's position (s). */
    public final CardStackSetting r = new CardStackSetting();
    public final SwipeState s = new SwipeState();

    public CardStackLayoutManager(Context context, Object listener) {
        super(context);
        this.listener = listener;
    }

    /** Library setters the screens call after writing r; nothing to apply in the stand-in. */
    public void E0() {
    }

    public void D0() {
    }

    /** The same setters under the names an older build of the screens calls. */
    public void I0() {
    }

    public void J0() {
    }

    public void setDirections(java.util.List directions) {
        r.allowedDirections = directions;
    }

    /**
     * The library's button swipe and rewind: scrolling to the card after the top one swipes the top card away in the
     * direction of the swipe animation setting, to an earlier card brings that card back; the listener is told.
     */
    @Override
    public void smoothScrollToPosition(androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView.State state, int position) {
        int top = s.topPosition;
        // The top jumps at once to any position, unchecked and unanimated, and the listener hears
        // at once; the library animates first. E.g. from top 2: 3 reports a swipe, 0 a rewind, 7
        // nothing.
        s.topPosition = position;
        if (listener instanceof cardswipe.SwipeCallback) {
            if (position == top + 1) {
                ((cardswipe.SwipeCallback) listener).onCardSwiped(
                        r.swipeAnimation != null ? r.swipeAnimation.direction : swipe.SwipeDirection.Right);
            } else if (position < top) {
                ((cardswipe.SwipeCallback) listener).onCardRewound();
            }
        }
        if (listener instanceof jh.TutoCardListener && position == top + 1) {
            // the swipe tutorial's listener (the library's CardStackListener under the tutorial's name)
            ((jh.TutoCardListener) listener).onCardSwiped(
                    r.swipeAnimation != null ? r.swipeAnimation.direction : swipe.SwipeDirection.Right);
        }
    }

    /** The item count under the library's minified name. */
    public int z() {
        return getItemCount();
    }
}
