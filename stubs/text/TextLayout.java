// Stand-in for Compose's text layout (line and direction queries).
package text;

public interface TextLayout {
    int getLineForOffset(int offset);

    int getLineStart(int line);

    int getLineEnd(int line, boolean visibleEnd);

    boolean isRtlAt(int offset);

    boolean getParagraphDirection(int offset);
}
