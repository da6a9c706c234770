/*
 * Two values; a fragment swap names one to pick its animation.
 */
package app.callbacks2

/**
 * How a fragment swap is animated: SLIDE for a sub-page pushed over the current one, FADE_IN for a
 * content swap in place.
 */
enum class TransitionType {
    SLIDE,
    FADE_IN,
}
