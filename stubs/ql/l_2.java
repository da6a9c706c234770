// Stand-in for Markwon's SpannableBuilder under its minified name (the merged visitor's text builder).
package ql;

public final class l_2 {
    public final StringBuilder a = new StringBuilder();

    public l_2 a(char c) {
        a.append(c);
        return this;
    }

    /**
     * The body is empty in this stub, so no span is ever set; Markwon's setSpans attaches the
     * given spans to the range.
     */
    public static void c(l_2 builder, Object spans, int start, int end) {
    }
}
