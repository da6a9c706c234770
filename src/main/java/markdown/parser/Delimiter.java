/*
 * Node of a doubly linked delimiter list holding the character, its text node and whether it may
 * open or close. Its links and both lengths, which start at 1, stay mutable.
 */
package markdown.parser;

import vo.w_2;

public final class Delimiter {
    public final char ch;
    public final w_2 node;
    public final boolean canOpen;
    public final boolean canClose;
    public Delimiter previous;
    public Delimiter next;
    public int length = 1;
    public int originalLength = 1;

    public Delimiter(w_2 node, char ch, boolean canOpen, boolean canClose, Delimiter previous) {
        this.node = node;
        this.ch = ch;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.previous = previous;
    }
}
