package app.attachment3;

/**
 * Holds one shared y0.a_2 wrapping the kind-0 disclaimer lambda, built when the class loads.
 */
public abstract class AttachmentSingletons {
    public static final y0.a_2 disclaimerComposable;

    static {
        AttachmentComposables content = AttachmentComposables.disclaimerContent;
        disclaimerComposable = new y0.a_2(1902530514, content, false);
    }
}
