package app.callbacks2;

/** How a fragment that replaces another comes in. */
public enum TransitionType {
    NONE,
    SLIDE,
    FADE_IN
}
