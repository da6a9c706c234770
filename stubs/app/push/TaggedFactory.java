// Stand-in: a minified datatransport factory (not served here); holds its kind.
package app.push;

public final class TaggedFactory {
    public final int kind;

    public TaggedFactory(int kind) {
        this.kind = kind;
    }
}
