// Stand-in for Compose ui-text's FontFamilyResolver (internal): its loader and typeface adapter.
package fonts;

public final class FontResolver {
    public final FontLoader loader;
    public final holders.ResolverHolder adapter;

    public FontResolver(FontLoader loader, holders.ResolverHolder adapter) {
        this.loader = loader;
        this.adapter = adapter;
    }
}
