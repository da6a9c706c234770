/*
 * A card stack reports each card's swipe, which may carry a null direction, and its cancel,
 * appearance, click and an emptied stack.
 */
package jh

import android.view.View
import swipe.SwipeDirection

/** The card events of the swipe tutorial's card stack. */
interface TutoCardListener {
    fun onCardSwiped(direction: SwipeDirection?)

    fun onStackEmpty()

    fun onCardCanceled()

    fun onCardAppeared()

    fun onCardClick(view: View, position: Int)
}
