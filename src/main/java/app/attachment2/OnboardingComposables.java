package app.attachment2;

/**
 * Static holders, so every use shares one lambda instance and one fixed key.
 */
public abstract class OnboardingComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ctaLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(755898264, GlobalCtaButtonContent.instance, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl downloadTabLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(-994549433, DownloadTabContent.instance, false);
}
