// Stand-in for Compose's SemanticsProperties keys used here.
package semantics;

public final class SemanticsProperties {
    public static final Object Disabled = "Disabled";
    public static final Object VerticalScrollAxis = "VerticalScrollAxisRange";
    public static final Object HorizontalScrollAxis = "CollectionInfo";
    public static final Object Selected = "Selected";

    private SemanticsProperties() {
    }
}
