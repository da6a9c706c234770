// Stand-in for Compose's text-offset adjustment values.
package text;

public final class TextDirection {
    public static final Object CONTAINS_CENTER = "ContainsCenter";

    private TextDirection() {
    }
}
