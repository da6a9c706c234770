package app.attachments;

public abstract class OnboardingComposables {
    public static final y0.a_2 onboardingPageLambda;
    public static final y0.a_2 navBarLambda;
    public static final y0.a_2 tooltipLambda;

    static {
        AttachmentsComposables attachmentsComposables = AttachmentsComposables.StatusIconContent;
        onboardingPageLambda = new y0.a_2(-106440149, attachmentsComposables, false);
        AttachmentsComposables attachmentsComposables2 = AttachmentsComposables.ButtonContent;
        tooltipLambda = new y0.a_2(360863128, attachmentsComposables2, false);
        NavBarAttachmentContent navBarAttachmentContent = NavBarAttachmentContent.textOnly;
        navBarLambda = new y0.a_2(670696407, navBarAttachmentContent, false);
    }
}
