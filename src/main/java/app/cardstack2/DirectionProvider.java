/*
 * Supplies one swipe direction, whose ordinal SwipeScroller turns into horizontal and vertical
 * travel distances.
 */
package app.cardstack2;

import swipe.SwipeDirection;

public interface DirectionProvider {
    SwipeDirection getDirection();
}
