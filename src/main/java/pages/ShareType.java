/*
 * Maps each static web page to its path segment; StaticWebViewActivity receives the constant
 * itself as an intent extra.
 */
package pages;

/** The static pages of the web site that StaticWebViewActivity shows, each with its path. */
public enum ShareType {
    FAQ("faq"),
    TERMS("terms"),
    PRIVACY("privacy"),
    PRIVACY_RIGHTS("privacy-rights"),
    HDPP("health-data"),
    IMPRESSUM("impressum"),
    COOKIES("cookies"),
    HOW_IT_WORKS("how-it-works"),
    VDP("vdp"),
    DATA("data");

    public final String path;

    ShareType(String path) {
        this.path = path;
    }
}
