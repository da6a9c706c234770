/*
 * Result of matching a line: a start index, a blank flag and a level. create() builds a non-blank
 * match with level -1, while BlockQuoteStart passes start -1 and a column as level.
 */
package markdown.parser;

public final class LineMatch {
    public final int start;
    public final boolean isBlank;
    public final int level;

    public LineMatch(int start, boolean isBlank, int level) {
        this.start = start;
        this.level = level;
        this.isBlank = isBlank;
    }

    public static LineMatch create(int start) {
        return new LineMatch(start, false, -1);
    }
}
