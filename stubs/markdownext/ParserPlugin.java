// Stand-in for commonmark's ParserExtension (the code's merged minified form); type 0 adds a delimiter rule.
package markdownext;

import markdown.MarkdownExtension;

public final class ParserPlugin implements MarkdownExtension {
    public final int type;

    public ParserPlugin(int type) {
        this.type = type;
    }
}
