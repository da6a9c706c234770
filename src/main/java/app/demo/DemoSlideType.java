package app.demo;

/**
 * The demo slides, in the order DemoSlidesFragment switches on: spam, stats, history.
 */
public enum DemoSlideType {
    SPAM,
    STATS,
    HISTORY
}
