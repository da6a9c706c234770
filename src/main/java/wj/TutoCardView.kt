/*
 * Holds two calls: show all the arrows, or fade one direction's arrow by a ratio.
 */
package wj

import swipe.SwipeDirection

/** The swipe tutorial screen as its presenter sees it: the direction arrows. */
interface TutoCardView {
    fun showArrows()

    fun fadeArrow(direction: SwipeDirection, ratio: Float)
}
