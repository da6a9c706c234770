package app.attachments;

public abstract class DialogComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogBodyLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogFooterLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogHeaderLambda;

    static {
        AttachmentsComposables attachmentsComposables = AttachmentsComposables.ContentBoxContent;
        dialogHeaderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-272059419, attachmentsComposables, false);
        NavBarAttachmentContent navBarAttachmentContent = NavBarAttachmentContent.iconAndText;
        dialogBodyLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(589067796, navBarAttachmentContent, false);
        AttachmentsComposables attachmentsComposables2 = AttachmentsComposables.BalloonContent;
        dialogFooterLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1066973481, attachmentsComposables2, false);
    }
}
