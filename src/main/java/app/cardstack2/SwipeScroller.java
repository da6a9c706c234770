/*
 * Animates the top card as a RecyclerView smooth scroller built from an integer swipe type and its
 * CardStackLayoutManager. The callbacks switch on HashUtils.mapType of the type to choose
 * distances, durations and interpolators from the manager's CardStackSettings, write a state code
 * into its SwipeState and notify its SwipeCallback. Distances come from the card's current
 * translation or from horizontalDistance and verticalDistance.
 */
package app.cardstack2;

import app.callbacks.SwipeAnimationSetting;
import app.core2.SyncHolder;
import app.sync3.HashUtils;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import swipe.SwipeCallback;

public final class SwipeScroller extends RecyclerView.SmoothScroller {
    public final int swipeType;
    public final CardStackLayoutManager layoutManager;

    public SwipeScroller(int swipeType, CardStackLayoutManager cardStackLayoutManager) {
        this.swipeType = swipeType;
        this.layoutManager = cardStackLayoutManager;
    }

    /**
     * Acts only when the raw swipeType is 2, not the mapped one. It moves by the negated direction
     * distances over 200 ms, and rewindAnimation.target must be a DecelerateInterpolator or the
     * cast fails.
     */
    @Override
    public final void c(int dx, int dy, RecyclerView.SmoothScroller.Action action) {
        if (this.swipeType == 2) {
            CardStackSettings cardStackSettings = this.layoutManager.r;
            SyncHolder syncHolder = cardStackSettings.rewindAnimation;
            action.update(-this.horizontalDistance(syncHolder), -this.verticalDistance(syncHolder), 200, (DecelerateInterpolator) syncHolder.target);
        }
    }

    /**
     * Mapped type 2 stores state 6 and mapped type 0 stores 4, each then calling B0 and
     * onSwipeComplete; mapped types 1 and 3 only store 3, and other values change nothing.
     */
    @Override
    public final void d() {
        CardStackLayoutManager cardStackLayoutManager = this.layoutManager;
        SwipeCallback callback = cardStackLayoutManager.q;
        SwipeState swipeState = cardStackLayoutManager.s;
        switch (HashUtils.mapType(this.swipeType)) {
            case 2: {
                swipeState.state = 6;
                this.layoutManager.B0();
                int topPosition = swipeState.topPosition;
                callback.onSwipeComplete();
                return;
            }
            case 1:
            case 3: {
                swipeState.state = 3;
                return;
            }
            case 0: {
                swipeState.state = 4;
                this.layoutManager.B0();
                int topPosition = swipeState.topPosition;
                callback.onSwipeComplete();
                return;
            }
        }
    }

    /**
     * Mapped type 3 reports onSwipeCancelled and mapped type 1 reports onSwiping with B0's result
     * and the top position; other types report nothing.
     */
    @Override
    public final void e() {
        CardStackLayoutManager cardStackLayoutManager = this.layoutManager;
        SwipeCallback swipeCallback = cardStackLayoutManager.q;
        switch (HashUtils.mapType(this.swipeType)) {
            case 3: {
                swipeCallback.onSwipeCancelled();
                return;
            }
            case 1: {
                swipeCallback.onSwiping(cardStackLayoutManager.B0(), cardStackLayoutManager.s.topPosition);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Mapped types 1 and 3 move by the card's truncated translation over 200 ms with the rewind
     * interpolator; types 0 and 2 use the swipe animation's duration and interpolator.
     */
    @Override
    public final void f(View view, RecyclerView.SmoothScroller.Action action) {
        int translationX = (int) view.getTranslationX();
        int translationY = (int) view.getTranslationY();
        int type = HashUtils.mapType(this.swipeType);
        CardStackLayoutManager cardStackLayoutManager = this.layoutManager;
        switch (type) {
            case 3: {
                SyncHolder rewindAnimation = cardStackLayoutManager.r.rewindAnimation;
                action.update(translationX, translationY, 200, (DecelerateInterpolator) rewindAnimation.target);
                return;
            }
            case 2: {
                SwipeAnimationSetting swipeAnimation = cardStackLayoutManager.r.swipeAnimation;
                // Moves tenfold opposite the current offset: translation (30, -15) gives an update
                // of (-300, 150).
                action.update(-translationX * 10, -translationY * 10, swipeAnimation.duration, (Interpolator) swipeAnimation.interpolator);
                return;
            }
            case 1: {
                SyncHolder rewindAnimation = cardStackLayoutManager.r.rewindAnimation;
                action.update(translationX, translationY, 200, (DecelerateInterpolator) rewindAnimation.target);
                return;
            }
            case 0: {
                SwipeAnimationSetting swipeAnimation = cardStackLayoutManager.r.swipeAnimation;
                // With ordinal 0 and width 500, horizontalDistance gives -1000, so the update
                // moves +1000.
                action.update(-this.horizontalDistance(swipeAnimation), -this.verticalDistance(swipeAnimation), swipeAnimation.duration, (Interpolator) swipeAnimation.interpolator);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Twice the stored width, negative for ordinal 0, positive for ordinal 1 and 0 for any other;
     * width 400 gives -800 or 800.
     */
    public final int horizontalDistance(DirectionProvider directionProvider) {
        SwipeState swipeState = this.layoutManager.s;
        int ordinal = directionProvider.getDirection().ordinal();
        int distance;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return 0;
            }
            distance = swipeState.width;
        } else {
            distance = -swipeState.width;
        }
        return distance * 2;
    }

    /**
     * Ordinals 0 and 1 give a quarter of the height by integer division, 2 gives minus twice the
     * height, 3 gives twice the height and others give 0; height 800 gives 200, -1600 and 1600.
     */
    public final int verticalDistance(DirectionProvider directionProvider) {
        SwipeState swipeState = this.layoutManager.s;
        int ordinal = directionProvider.getDirection().ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return 0;
                }
                return swipeState.height * 2;
            }
            return -swipeState.height * 2;
        }
        return swipeState.height / 4;
    }
}
