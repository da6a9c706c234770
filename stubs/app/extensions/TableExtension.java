// Stand-in for commonmark's gfm-tables parser extension (not served): adds no block parser.
package app.extensions;

import org.commonmark.parser.Parser;

public final class TableExtension implements Parser.ParserExtension {
    public final int kind;

    public TableExtension(int kind) {
        this.kind = kind;
    }

    @Override
    public void extend(Parser.Builder builder) {
    }
}
