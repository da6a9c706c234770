// Stand-in for a Compose-internal drag handler (minified, kind-switched): kind 0 drives an OverlayBinding, else a SwipeTarget.
package app.feedback;

public final class FeedbackHandler {
    public final int kind;
    public final Object target;

    public FeedbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
