package app.attachment2;

/**
 * Static holders, so every use shares one lambda instance and one fixed key.
 */
public abstract class OnboardingComposables {
    public static final y0.a_2 ctaLabel = new y0.a_2(755898264, GlobalCtaButtonContent.instance, false);
    public static final y0.a_2 downloadTabLabel = new y0.a_2(-994549433, DownloadTabContent.instance, false);
}
