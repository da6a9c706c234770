package app.attachments;

public abstract class OnboardingComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl onboardingPageLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl navBarLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tooltipLambda;

    static {
        AttachmentsComposables attachmentsComposables = AttachmentsComposables.StatusIconContent;
        onboardingPageLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-106440149, attachmentsComposables, false);
        AttachmentsComposables attachmentsComposables2 = AttachmentsComposables.ButtonContent;
        tooltipLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(360863128, attachmentsComposables2, false);
        NavBarAttachmentContent navBarAttachmentContent = NavBarAttachmentContent.textOnly;
        navBarLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(670696407, navBarAttachmentContent, false);
    }
}
