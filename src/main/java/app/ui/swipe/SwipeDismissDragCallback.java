/*
 * Lets a view be dragged sideways up to one width from where the drag began, and on release picks
 * an exit edge or a return from fling velocity or distance. A capture records the pointer in
 * activePointerId and the left edge in startLeft. Clamping, fading and the release target are all
 * measured from startLeft. Release clears the pointer so a new capture can start. Changes in drag
 * state pause or resume a timeout in the MultiHolder singleton, keyed by data held by the
 * behaviour's listener.
 */
package app.ui.swipe;

import app.dispatch.o_2;

import app.core2.MultiHolder;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.i1_2;

import bd.b_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import qc.e_2;
import qc.h_2;

import java.util.WeakHashMap;

import y3.x0_2;

/**
 * Drag callback for {@link SwipeDismissBehavior}: clamps the horizontal drag, fades the view
 * with the swipe distance and settles or dismisses it on release.
 */
public final class SwipeDismissDragCallback extends b_2 {
	/**
	 * Left edge when the view was captured; clamp bounds, fade distance and release target are all
	 * offsets from it.
	 */
	public int startLeft;
	public final SwipeDismissBehavior behavior;
	/**
	 * -1 means no pointer holds the view; set on capture and reset on release.
	 */
	public int activePointerId;

	public SwipeDismissDragCallback(SwipeDismissBehavior possible) {
		this.behavior = possible;
		this.activePointerId = -1;
	}

	/**
	 * Allows a capture only when no pointer is active or the same pointer asks again, and the
	 * behaviour agrees the child can be swiped away.
	 */
	@Override
	public final boolean M(View child, int pointerId) {
		return (activePointerId == -1 || activePointerId == pointerId)
				&& behavior.canSwipeDismissView(child);
	}

	@Override
	public final int j(View child, int left) {
		WeakHashMap animatorMap = x0_2.a;
		boolean isRtl = child.getLayoutDirection() == 1;
		int min, max;
		// Direction 0 allows movement only toward the end edge (right in left-to-right, left when
		// layout direction is 1, right-to-left), 1 only toward the start edge, and any other value
		// both ways; e.g. width 300, startLeft 0, direction 0, left-to-right gives [0, 300], so
		// left -50 returns 0 and 400 returns 300.
		if (behavior.swipeDirection == 0) {
			if (isRtl) {
				min = startLeft - child.getWidth();
				max = startLeft;
			} else {
				min = startLeft;
				max = startLeft + child.getWidth();
			}
		} else if (behavior.swipeDirection == 1) {
			if (isRtl) {
				min = startLeft;
				max = startLeft + child.getWidth();
			} else {
				min = startLeft - child.getWidth();
				max = startLeft;
			}
		} else {
			min = startLeft - child.getWidth();
			max = startLeft + child.getWidth();
		}
		return Math.min(Math.max(min, left), max);
	} // end clamp horizontal

	/**
	 * Pins the vertical position to the child's current top, so the drag moves only horizontally.
	 */
	@Override
	public final int k(View child, int top) {
		return child.getTop();
	}

	/**
	 * Reports the child's width as its horizontal drag range.
	 */
	@Override
	public final int r(View child) {
		return child.getWidth();
	}

	@Override
	public final void v(View capturedChild, int activePointerId) {
		this.activePointerId = activePointerId;
		startLeft = capturedChild.getLeft();
		final ViewParent parent = capturedChild.getParent();
		if (parent != null) {
			// The behaviour's flag is true only while the parent request runs and is reset right
			// after it.
			behavior.requestingDisallowInterceptTouchEvent = true;
			parent.requestDisallowInterceptTouchEvent(true);
			behavior.requestingDisallowInterceptTouchEvent = false;
		}
	} // end onViewCaptured

	@Override
	public final void w(int state) {
		final o_2 cvh = behavior.listener;
		if (cvh != null) {
			final e_2 key = ((h_2) cvh.b).u;
			// States 1 and 2 cancel the timeout for the key taken from the listener, state 0
			// resumes it; other states or a null listener change nothing.
			switch (state) {
				case 1:
				case 2:
					MultiHolder.getInstance().cancelTimeout(key);
					break;
				case 0:
					MultiHolder.getInstance().resumeTimeout(key);
					break;
			}
		}
	} // end onViewDragStateChanged

	@Override
	public final void x(View child, int left, int top) {
		float startAlphaSwipeDistance = child.getWidth() * behavior.alphaStartSwipeDistance;
		float endAlphaSwipeDistance = child.getWidth() * behavior.alphaEndSwipeDistance;
		float swipeDistance = Math.abs(left - startLeft);
		// Example: width 400 with fractions 0.1 and 0.6 gives 40 and 240, so a distance of 140
		// yields alpha 1 - 100/200 = 0.5; the middle branch runs only when start < distance < end,
		// so its divisor is never zero.
		if (swipeDistance <= startAlphaSwipeDistance)
			child.setAlpha(1f);
		else if (swipeDistance >= endAlphaSwipeDistance)
			child.setAlpha(0f);
		else
			child.setAlpha(Math.min(Math.max(0f, 1f - ((swipeDistance - startAlphaSwipeDistance)
					/ (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1f));
	}

	@Override
	public final void y(View child, float xVelocity, float yVelocity) {
		// Reset the active pointer id whenever the view is released
		activePointerId = -1;

		int targetLeft;
		boolean shouldDismiss = false;
		int childWidth = child.getWidth();
		// Any non-zero horizontal velocity decides by direction alone: ANY always dismisses, the
		// other two dismiss only for a fling toward their edge (mirrored for right-to-left), and
		// an unrecognised direction keeps the view.
		if (xVelocity != 0f) {

			WeakHashMap animatorMap = x0_2.a;
			boolean isRtl = child.getLayoutDirection() == 1;
			if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
				shouldDismiss = true;
			else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
				shouldDismiss = isRtl ? xVelocity < 0f : xVelocity > 0f;
			else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START)
				shouldDismiss = isRtl ? xVelocity > 0f : xVelocity < 0f;

		} else {
			int distance = child.getLeft() - startLeft;
			// Without a fling, the view is dismissed once it has moved at least half its width:
			// width 300 gives 150, so a 160 px drag dismisses and 140 does not.
			int thresholdDistance = Math.round(child.getWidth() * 0.5f);
			if (Math.abs(distance) >= thresholdDistance)
				shouldDismiss = true;
		}

		if (shouldDismiss) {
			// A negative velocity or a position left of start exits to the left, otherwise to the
			// right; startLeft 0, width 300, velocity 0, left 160 gives target 300.
			targetLeft = xVelocity < 0f || child.getLeft() < startLeft
					? startLeft - childWidth
					: startLeft + childWidth;
		} else
			targetLeft = startLeft;

		// If the helper call returns true, a runnable built from the behaviour, child and decision
		// is posted for the next animation frame; if it returns false and the view is dismissed,
		// the listener's h is called at once.
		if (behavior.viewDragHelper.o(targetLeft, child.getTop())) {
			i1_2 animator = new i1_2(behavior, child, shouldDismiss);
			WeakHashMap animatorMap = x0_2.a;
			child.postOnAnimation(animator);
		} else if (shouldDismiss) {
			final o_2 cvh = behavior.listener;
			if (cvh != null) cvh.h(child);
		}
	}
}
