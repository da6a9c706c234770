package app.markdown;

/**
 * Plain mutable holder read field by field. Images, for example, need tableSpec and
 * headingFormatter set.
 */
public final class RenderConfig {
    public rl.d_2 theme;
    public bm.g_2 imageLoader;
    public gh.b_2 linkResolver;
    public LinkClickHandler linkClickListener;
    public ge.e_2 headingFormatter;
    public ge.e_2 listFormatter;
    public n7.d_2 tableSpec;
}
