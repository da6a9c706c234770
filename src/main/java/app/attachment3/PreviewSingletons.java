package app.attachment3;

/**
 * Holds one shared androidx.compose.runtime.internal.ComposableLambdaImpl wrapping the kind-1 placeholder lambda, built when the class loads.
 */
public abstract class PreviewSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewComposable;

    static {
        AttachmentComposables content = AttachmentComposables.previewContent;
        previewComposable = y0.b_2.d(-247909879, content, false);
    }
}
