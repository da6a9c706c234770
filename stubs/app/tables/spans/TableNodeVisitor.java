// Facade for Markwon ext-tables' table node visitors (package-private): hands each node to the real TablePlugin's
// visitor for its class (kind 0 cell, 1 head, 2 row, 3 body), which builds the real TableRowSpans.
package app.tables.spans;

import app.tables.TableVisitorState;

import io.noties.markwon.MarkwonVisitor;

import org.commonmark.node.Node;

public final class TableNodeVisitor implements MarkwonVisitor.NodeVisitor<Node> {
    public final TableVisitorState state;
    public final int kind;

    public TableNodeVisitor(TableVisitorState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void visit(MarkwonVisitor visitor, Node node) {
        MarkwonVisitor.NodeVisitor<Node> real = state.visitors.get(node.getClass());
        if (real != null) {
            real.visit(visitor, node);
        } else {
            visitor.visitChildren(node);
        }
    }
}
