/*
 * Decides, when a drag or fling on the card stack ends, whether the top card flies off or returns.
 * findTargetSnapPosition stores the absolute fling velocities, findSnapView offers the top card
 * only while it is displaced, and calculateDistanceToFinalSnap rates the release by speed and
 * travel, then starts a SwipeScroller of type 3 to swipe or type 4 to return. The returned snap
 * distance is always zero, so all movement comes from those scrollers.
 */
package app.cardstack2;

import app.callbacks.SwipeAnimationSetting;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import swipe.SwipeDirection;

public final class SwipeTouchCallback extends SnapHelper {
    /**
     * Absolute fling velocities from the last findTargetSnapPosition call, read when the snap
     * distance is computed.
     */
    public int absDx;
    public int absDy;

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            CardStackSettings settings = manager.r;
            SwipeState state = manager.s;
            // Nothing happens unless the manager still holds a view for the top position and that
            // card is off its rest spot.
            if (manager.q(state.topPosition) != null) {
                int translationX = (int) view.getTranslationX();
                int translationY = (int) view.getTranslationY();
                if (translationX != 0 || translationY != 0) {
                    // Travel as a fraction of card size, compared with swipeThreshold: 300 px on a
                    // 600 px wide card gives 0.5.
                    float horizontalRatio = (float) Math.abs(translationX) / view.getWidth();
                    float verticalRatio = (float) Math.abs(translationY) / view.getHeight();
                    // The faster axis decides: velocities (800, 3200) give 3200, which the bands
                    // below rate as speed 2.
                    int velocity = absDy;
                    int horizontalVelocity = this.absDx;
                    if (velocity < horizontalVelocity) {
                        velocity = horizontalVelocity;
                    }
                    // 1 = fast, 2 = medium, 3 = slow
                    int speed;
                    if (velocity < 1000) {
                        speed = 3;
                    } else if (velocity < 5000) {
                        speed = 2;
                    } else {
                        speed = 1;
                    }
                    float threshold;
                    // A card that is neither flung fast nor dragged past the threshold snaps back.
                    if (speed != 1 && !((threshold = settings.swipeThreshold) < horizontalRatio) && !(threshold < verticalRatio)) {
                        RecyclerView.SmoothScroller scroller = new SwipeScroller(4, manager);
                        scroller.a = state.topPosition;
                        manager.z0(scroller);
                    } else if (settings.allowedDirections.contains(state.getSwipeDirection())) {
                        state.nextPosition = state.topPosition + 1;
                        SwipeDirection defaultDirection = SwipeDirection.Left;
                        new AccelerateInterpolator();
                        SwipeAnimationSetting swipeAnimation = settings.swipeAnimation;
                        SwipeDirection direction = (SwipeDirection) swipeAnimation.direction;
                        int duration;
                        // Faster releases animate shorter: 100, 200 and 500 ms for speeds 1, 2 and
                        // 3.
                        if (speed != 1) {
                            if (speed != 2) {
                                if (speed != 3) {
                                    throw null;
                                }
                                duration = 500;
                            } else {
                                duration = 200;
                            }
                        } else {
                            duration = 100;
                        }
                        Interpolator interpolator = (Interpolator) swipeAnimation.interpolator;
                        // The new setting keeps direction and interpolator but replaces the stored
                        // one, so this duration stays in settings until changed again.
                        settings.swipeAnimation = new SwipeAnimationSetting(direction, duration, interpolator, 5);
                        // Clearing the stored velocities keeps this fling from counting toward a
                        // later release that comes without one.
                        this.absDx = 0;
                        absDy = 0;
                        RecyclerView.SmoothScroller scroller = new SwipeScroller(3, manager);
                        scroller.a = state.topPosition;
                        manager.z0(scroller);
                    } else {
                        RecyclerView.SmoothScroller scroller = new SwipeScroller(4, manager);
                        scroller.a = state.topPosition;
                        manager.z0(scroller);
                    }
                }
            }
        }
        return new int[2];
    }

    /**
     * Returns null for another manager type, a missing top view or a card at rest, so no snap is
     * attempted then.
     */
    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            View view = manager.q(manager.s.topPosition);
            if (view != null) {
                int translationX = (int) view.getTranslationX();
                int translationY = (int) view.getTranslationY();
                if (translationX != 0 || translationY != 0) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Velocities are stored before the type check; a manager of another type gets -1.
     */
    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        this.absDx = Math.abs(velocityX);
        this.absDy = Math.abs(velocityY);
        if (layoutManager instanceof CardStackLayoutManager) {
            return ((CardStackLayoutManager) layoutManager).s.topPosition;
        }
        return -1;
    }
}
