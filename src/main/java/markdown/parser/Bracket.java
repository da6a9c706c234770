/*
 * Records one bracket met while scanning inline text. It links to the previous bracket and to the
 * delimiter current at that time. Only active, which starts true, and canOpen, which starts false,
 * can change later.
 */
package markdown.parser;

import vo.w_2;

public final class Bracket {
    public final w_2 node;
    public final int position;
    public final boolean closing;
    public final Bracket previous;
    public final Delimiter delimiter;
    public boolean active = true;
    public boolean canOpen = false;

    public Bracket(w_2 node, int position, Bracket previous, Delimiter delimiter, boolean closing) {
        this.node = node;
        this.position = position;
        this.closing = closing;
        this.previous = previous;
        this.delimiter = delimiter;
    }
}
