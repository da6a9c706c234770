package app.attachment3;

/**
 * Holds one shared androidx.compose.runtime.internal.ComposableLambdaImpl wrapping the kind-0 disclaimer lambda, built when the class loads.
 */
public abstract class AttachmentSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl disclaimerComposable;

    static {
        AttachmentComposables content = AttachmentComposables.disclaimerContent;
        disclaimerComposable = y0.b_2.d(1902530514, content, false);
    }
}
