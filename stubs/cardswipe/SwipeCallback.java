// Stand-in for CardStackView's CardStackListener (the library is not served here): the callbacks the card screens implement.
package cardswipe;

import android.view.View;

import swipe.SwipeDirection;

public interface SwipeCallback {
    void onCardDragging(SwipeDirection direction, float ratio);

    void onCardSwiped(SwipeDirection direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);
}
