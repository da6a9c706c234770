// Stand-in for Compose ui-text's TypefaceResult (internal): the resolved typeface and whether it may be cached.
package fonts;

public final class TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Object value) {
        this.value = value;
        this.cacheable = true;
    }
}
