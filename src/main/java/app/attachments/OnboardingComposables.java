/*
 * Assigns three static composable lambdas once, in the static initializer, each keyed by a fixed
 * integer.
 */
package app.attachments;

public abstract class OnboardingComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl onboardingPageLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl navBarLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tooltipLambda;

    static {
        AttachmentsComposables attachmentsComposables = AttachmentsComposables.StatusIconContent;
        onboardingPageLambda = y0.b_2.d(-106440149, attachmentsComposables, false);
        AttachmentsComposables attachmentsComposables2 = AttachmentsComposables.ButtonContent;
        tooltipLambda = y0.b_2.d(360863128, attachmentsComposables2, false);
        NavBarAttachmentContent navBarAttachmentContent = NavBarAttachmentContent.textOnly;
        // navBarLambda takes the mode 0 NavBarAttachmentContent, whose branch uses the divider
        // color rather than the icon-and-text layout.
        navBarLambda = y0.b_2.d(670696407, navBarAttachmentContent, false);
    }
}
