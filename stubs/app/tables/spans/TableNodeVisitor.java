// Stand-in for Markwon ext-tables' node visitors (not served): writes the node's children, sets no table span.
package app.tables.spans;

import io.noties.markwon.MarkwonVisitor;

import org.commonmark.node.Node;

public final class TableNodeVisitor implements MarkwonVisitor.NodeVisitor<Node> {
    public final Object state;
    public final int kind;

    public TableNodeVisitor(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void visit(MarkwonVisitor visitor, Node node) {
        visitor.visitChildren(node);
    }
}
