/*
 * Markwon node visitor for any Node, taking the visitor first and the node second.
 */
package app.markdown;

public interface NodeRenderer extends io.noties.markwon.MarkwonVisitor.NodeVisitor<org.commonmark.node.Node> {
    void visit(final io.noties.markwon.MarkwonVisitor renderer, org.commonmark.node.Node node);
}
