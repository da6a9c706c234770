// Stand-in for commonmark's default inline parser factory (the code's minified form).
package inlines;

public final class InlineDefaults {
    public static final InlineDefaults DEFAULT = new InlineDefaults();
}
