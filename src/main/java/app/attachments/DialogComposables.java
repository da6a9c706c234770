/*
 * Assigns three static composable lambdas once, in the class's static initializer. Each one pairs
 * a shared content instance with a fixed integer key.
 */
package app.attachments;

public abstract class DialogComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogBodyLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogFooterLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogHeaderLambda;

    static {
        AttachmentsComposables attachmentsComposables = AttachmentsComposables.ContentBoxContent;
        // The header and footer both come from AttachmentsComposables but use different constants,
        // while the body uses the icon-and-text NavBarAttachmentContent instance.
        dialogHeaderLambda = y0.b_2.d(-272059419, attachmentsComposables, false);
        NavBarAttachmentContent navBarAttachmentContent = NavBarAttachmentContent.iconAndText;
        dialogBodyLambda = y0.b_2.d(589067796, navBarAttachmentContent, false);
        AttachmentsComposables attachmentsComposables2 = AttachmentsComposables.BalloonContent;
        dialogFooterLambda = y0.b_2.d(-1066973481, attachmentsComposables2, false);
    }
}
