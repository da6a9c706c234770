// Stand-in for Compose's TextStyle (color, size, weight, spacing, line height).
package text;

public class TextStyleValue {
    public final long color, fontSize, letterSpacing, lineHeight;
    public final Object fontWeight;
    public final int textAlign, defaults;

    public TextStyleValue(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.defaults = defaults;
    }
}
