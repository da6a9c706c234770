// Stand-in for Compose's TextRange factory (library): packs start and end.
package app.textrange;

public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
