/*
 * Holds render settings in public mutable fields with no initial values, so each field is null
 * until assigned.
 */
package app.markdown;

public final class RenderConfig {
    public io.noties.markwon.core.MarkwonTheme theme;
    public io.noties.markwon.image.AsyncDrawableLoader imageLoader;
    public gh.b_2 linkResolver;
    public LinkClickHandler linkClickListener;
    public ge.e_2 headingFormatter;
    public ge.e_2 listFormatter;
    public n7.d_2 tableSpec;
}
