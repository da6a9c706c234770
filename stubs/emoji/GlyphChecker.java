// Stand-in for emoji2's default glyph checker (package-private in the library): its paint and shared builder.
package emoji;

import android.text.TextPaint;

public final class GlyphChecker {
    public static final ThreadLocal<StringBuilder> stringBuilder = new ThreadLocal<>();
    public final TextPaint textPaint = new TextPaint();
}
