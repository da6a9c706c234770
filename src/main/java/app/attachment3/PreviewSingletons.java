package app.attachment3;

/**
 * Holds one shared y0.a_2 wrapping the kind-1 placeholder lambda, built when the class loads.
 */
public abstract class PreviewSingletons {
    public static final y0.a_2 previewComposable;

    static {
        AttachmentComposables content = AttachmentComposables.previewContent;
        previewComposable = new y0.a_2(-247909879, content, false);
    }
}
