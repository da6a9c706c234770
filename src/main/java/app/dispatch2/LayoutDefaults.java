/*
 * Holds one shared LayoutSpec, DEFAULT, created once with index -1.
 */
package app.dispatch2;

public abstract class LayoutDefaults {
    public static final LayoutSpec DEFAULT;

    static {
        LayoutSpec spec = new LayoutSpec();
        spec.index = -1;
        DEFAULT = spec;
    }
}
