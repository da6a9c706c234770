/*
 * Matches runs of one delimiter character, used as both opener and closer, into emphasis nodes.
 * getDelimiterUse decides how many characters a matched pair consumes: one for emphasis, two for
 * strong emphasis, or zero to reject the pair. insertEmphasis then moves the nodes between the
 * opener and closer text nodes into a new emphasis node linked right after the opener.
 */
package text.emphasis;

import parser.Delimiter;

import delimiters.DelimiterProcessor;

import nodes.EmphasisNode;
import nodes.StrongEmphasisNode;
import nodes.TextNode;

import tree.Node;

public final class EmphasisDelimiter implements DelimiterProcessor {
    public final char delimiter;

    public EmphasisDelimiter(char delimiterChar) {
        this.delimiter = delimiterChar;
    }

    @Override // delimiters.DelimiterProcessor
    public final char getOpener() {
        return this.delimiter;
    }

    @Override // delimiters.DelimiterProcessor
    public final char getCloser() {
        return this.delimiter;
    }

    @Override // delimiters.DelimiterProcessor
    public final int getMinLength() {
        return 1;
    }

    @Override // delimiters.DelimiterProcessor
    public final int getDelimiterUse(Delimiter opener, Delimiter closer) {
        // "Multiple of 3" rule for runs that can both open and close
        if ((opener.canClose || closer.canOpen) && (closer.originalLength % 3) != 0 && ((opener.originalLength + closer.originalLength) % 3) == 0) {
            // For example, an opener of length 2 that can also close, with a closer of length 1: 1
            // % 3 is not 0 and 3 % 3 is 0, so the pair is rejected.
            return 0;
        }
        // Strong emphasis needs at least two characters left on both sides; runs of 3 and 2 use 2,
        // and runs of 1 and 3 use 1.
        return (opener.length < 2 || closer.length < 2) ? 1 : 2;
    }

    @Override // delimiters.DelimiterProcessor
    public final void insertEmphasis(TextNode opener, TextNode closer, int delimiterUse) {
        // The result of valueOf is discarded; this line has no effect on the tree.
        String.valueOf(this.delimiter);
        Node emphasis = delimiterUse == 1 ? new EmphasisNode() : new StrongEmphasisNode();
        // Move the nodes between opener and closer into the emphasis node
        Node node = opener.next;
        while (node != null && node != closer) {
            Node next = node.next;
            emphasis.appendChild(node);
            node = next;
        }
        // Detaches the new node from any previous position before its links are set by hand below.
        emphasis.unlink();
        // Insert the emphasis node right after the opener
        emphasis.next = opener.next;
        Node after = opener.next;
        if (after != null) {
            after.prev = emphasis;
        }
        emphasis.prev = opener;
        opener.next = emphasis;
        Node parent = opener.parent;
        emphasis.parent = parent;
        // If nothing follows the new node, the parent's lastChild must point to it, or later
        // appends and traversals would skip it.
        if (emphasis.next == null) {
            parent.lastChild = emphasis;
        }
    }
}
