package app.attachments;

public abstract class DialogComposables {
    public static final y0.a_2 dialogBodyLambda;
    public static final y0.a_2 dialogFooterLambda;
    public static final y0.a_2 dialogHeaderLambda;

    static {
        AttachmentsComposables attachmentsComposables = AttachmentsComposables.ContentBoxContent;
        dialogHeaderLambda = new y0.a_2(-272059419, attachmentsComposables, false);
        NavBarAttachmentContent navBarAttachmentContent = NavBarAttachmentContent.iconAndText;
        dialogBodyLambda = new y0.a_2(589067796, navBarAttachmentContent, false);
        AttachmentsComposables attachmentsComposables2 = AttachmentsComposables.BalloonContent;
        dialogFooterLambda = new y0.a_2(-1066973481, attachmentsComposables2, false);
    }
}
