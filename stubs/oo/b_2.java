// Stand-in for commonmark's gfm-strikethrough parser extension under its minified name (not served): adds no
// delimiter processor.
package oo;

import org.commonmark.parser.Parser;

public final class b_2 implements Parser.ParserExtension {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void extend(Parser.Builder builder) {
    }
}
