/*
 * Keeps the varargs parsers, with matched and open indexes starting at -1 and the blank flag
 * starting false.
 */
package markdown.parser;

public final class OpenBlocks {
    public final xo.a_2[] parsers;
    public int matchedIndex = -1;
    public int openIndex = -1;
    public boolean hasBlank = false;

    public OpenBlocks(xo.a_2... parsers) {
        this.parsers = parsers;
    }
}
