/*
 * Declares four geometric directions first and then four card actions, and ordinals follow this
 * order.
 */
package swipe;

/**
 * Swipe directions of the card stack, with the app's card actions (keep, delete, sort later,
 * auto-delete) that a swipe leads to.
 */
public enum SwipeDirection {
    Left,
    Right,
    Top,
    Bottom,
    KEEP,
    DELETE,
    SORTLATER,
    AUTODELETE
}
