/*
 * Holds two composable lambdas built once from the shared label instances. OnboardingContent
 * variant 0 uses ctaLabel as its button content.
 */
package app.attachment2;

public abstract class OnboardingComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ctaLabel = y0.b_2.d(755898264, GlobalCtaButtonContent.instance, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl downloadTabLabel = y0.b_2.d(-994549433, DownloadTabContent.instance, false);
}
