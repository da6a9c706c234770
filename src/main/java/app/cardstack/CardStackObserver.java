/*
 * Routes adapter data-change callbacks to one owner chosen by type. Types 0 and 3 forward every
 * callback to their target. Type 1 reacts only to a, and type 2 keeps a card stack's top position
 * and child views in step with the data. Type 4 funnels b through f into a. The target is never
 * replaced, so an instance serves one owner for its whole life.
 */
package app.cardstack;

import app.callbacks.c0_2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import d0.r_2;

import app.mailboxes.MailboxesAdapter;

import ui.pager.PagerFragmentSync;

/**
 * Adapts several owners to one observer. `type` picks the behaviour and how `target` is cast: 0
 * c0_2, 1 MailboxesAdapter, 2 CardStackView, 3 r_2, other PagerFragmentSync.
 */
public final class CardStackObserver extends u0_2 {
    public final int type;
    public final Object target;

    public CardStackObserver(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    private final void onInsertedRange(int i, int i2) {
    }

    private final void onRemovedRange(int i, int i2) {
    }

    private final void reset() {
    }

    @Override // androidx.recyclerview.widget.u0_2
    public final void a() {
        switch (this.type) {
            // A call to c runs this invoke twice for type 0, because c first calls b, which
            // invokes the target as well.
            case 0:
                ((c0_2) this.target).invoke();
                return;
            // For type 1, only a clears isBusy; b, d, e and f leave the flag as it is, and c
            // defers to super.c.
            case 1:
                ((MailboxesAdapter) this.target).isBusy.set(false);
                return;
            case 2:
                // Type 2 puts the layout manager's field s.topPosition back to 0 whenever the whole data set
                // changes.
                getCardStackLayoutManager().s.topPosition = 0;
                return;
            case 3:
                ((r_2) this.target).c();
                return;
            default:
                ((PagerFragmentSync) this.target).updateSelectedPage(true);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.u0_2
    public void b() {
        switch (this.type) {
            case 0:
                ((c0_2) this.target).invoke();
                return;
            case 2:
                return;
            case 3:
                ((r_2) this.target).c();
                return;
            case 4:
                // Type 4 turns each of b, c, d, e and f into a, so each one ends in
                // updateSelectedPage(true).
                a();
                return;
            default:
        }
    }

    @Override // androidx.recyclerview.widget.u0_2
    public void c(int i, int i2) {
        switch (this.type) {
            case 0:
                b();
                ((c0_2) this.target).invoke();
                return;
            case 2:
                return;
            case 3:
                ((r_2) this.target).c();
                return;
            case 4:
                a();
                return;
            default:
                // Types 1 and 5 or above reach super.c here; in b, d, e and f those types do
                // nothing.
                super.c(i, i2);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.u0_2
    public void d(int i, int i2) {
        switch (this.type) {
            case 0:
                ((c0_2) this.target).invoke();
                return;
            case 2:
                return;
            case 3:
                ((r_2) this.target).c();
                return;
            case 4:
                a();
                return;
            default:
        }
    }

    @Override // androidx.recyclerview.widget.u0_2
    public void e(int i, int i2) {
        switch (this.type) {
            case 0:
                ((c0_2) this.target).invoke();
                return;
            case 2:
                CardStackLayoutManager cardStackLayoutManager = getCardStackLayoutManager();
                // Removes from the last index down, so taking out one child does not shift the
                // indices still to be visited.
                for (int v = cardStackLayoutManager.getChildCount() - 1; v >= 0; v--) {
                    cardStackLayoutManager.removeViewAt(v);
                }
                return;
            case 3:
                ((r_2) this.target).c();
                return;
            case 4:
                a();
                return;
            default:
        }
    }

    @Override // androidx.recyclerview.widget.u0_2
    public void f(int i, int i2) {
        switch (this.type) {
            case 0:
                ((c0_2) this.target).invoke();
                return;
            case 2:
                CardStackLayoutManager cardStackLayoutManager = getCardStackLayoutManager();
                app.cardstack2.SwipeState swipeState = cardStackLayoutManager.s;
                // topPosition is read before any change so that the comparison with i uses the old
                // value.
                int i3 = swipeState.topPosition;
                // When z() returns 0, the top position goes back to 0 before any arithmetic.
                if (cardStackLayoutManager.z() == 0) {
                    swipeState.topPosition = 0;
                    return;
                } else if (i < i3) {
                    // i3 - (i3 - i) is just i, clamped to z() - 1. For example, topPosition 5, i 2
                    // and z() 10 give min(2, 9) = 2. When i is not below topPosition, the position
                    // is left alone.
                    swipeState.topPosition = Math.min(i3 - (i3 - i), cardStackLayoutManager.z() - 1);
                    return;
                } else {
                    return;
                }
            case 3:
                ((r_2) this.target).c();
                return;
            case 4:
                a();
                return;
            default:
        }
    }

    public CardStackLayoutManager getCardStackLayoutManager() {
        // Casts target to CardStackView, so only type 2 may call this. A null layout manager also
        // fails the instanceof check and reaches the throw.
        RecyclerView.LayoutManager layoutManager = ((CardStackView) this.target).getLayoutManager();
        if (layoutManager instanceof CardStackLayoutManager) {
            return (CardStackLayoutManager) layoutManager;
        }
        throw new IllegalStateException("CardStackView must be set CardStackLayoutManager.");
    }
}
