package app.core2;

/**
 * A holder the minified build merged from several small view bindings; kind says which. Kind 29
 * is the my-actions empty state: its scroll view (owner), the close button (context), the
 * subtitle (state) and the title (extra).
 */
public final class LayoutHolder {
    public final Object owner;
    public final Object context;
    public final Object state;
    public final Object extra;
    public final int kind;

    public LayoutHolder(Object owner, Object context, Object state, Object extra, int kind) {
        this.owner = owner;
        this.context = context;
        this.state = state;
        this.extra = extra;
        this.kind = kind;
    }
}
