package app.cookies;

/**
 * The date of the stored Adjust consent, formatted for display. consent is null when no consent is
 * stored or when it is 13 months old or more.
 */
public final class AdjustDate {

    public final String consent;

    public AdjustDate(String consent) {
        this.consent = consent;
    }
}
