/*
 * Detects a block quote start: a '>' at the first non-space position of a line indented less than
 * four columns. On a match it returns a LineMatch whose start is -1 and whose level carries the
 * column just past the marker. e() returns the block parser created with this instance.
 */
package markdown.parser;

public final class BlockQuoteStart extends xo.a_2 {
    public final vo.b_2 blockParser = new vo.b_2();

    public static boolean isMarkerAt(LineState state, int index) {
        CharSequence charSequence = state.line;
        // Indent of four or more fails the check, as does an index at or past the line's end.
        return state.indent < 4 && index < charSequence.length() && charSequence.charAt(index) == '>';
    }

    @Override
    public final vo.a_2 e() {
        return this.blockParser;
    }

    @Override
    public final LineMatch h(LineState state) {
        int index = state.nextNonSpace;
        if (!isMarkerAt(state, index)) {
            return null;
        }
        // For example, column 0 with indent 2 gives 3 after the '>', or 4 when a space or tab
        // follows it.
        int baseColumn = state.column + state.indent;
        int column = baseColumn + 1;
        CharSequence charSequence = state.line;
        int next = index + 1;
        if (next < charSequence.length()) {
            char charAt = charSequence.charAt(next);
            // A single space or tab after '>' belongs to the marker.
            if (charAt == '\t' || charAt == ' ') {
                column = baseColumn + 2;
            }
        }
        // -1 goes into start, false into isBlank and the column into level.
        return new LineMatch(-1, false, column);
    }
}
