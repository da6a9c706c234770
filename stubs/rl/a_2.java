// Facade for Markwon's CorePlugin under its minified name: k is CorePlugin.visitCodeBlock (package-private in
// Markwon), done with the real MarkwonVisitor and CoreProps.
package rl;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.CoreProps;

import org.commonmark.node.Node;

public final class a_2 {
    public static void k(MarkwonVisitor visitor, String info, String code, Node node) {
        visitor.blockStart(node);
        int length = visitor.length();
        visitor.builder().append('\u00a0').append('\n').append(visitor.configuration().syntaxHighlight().highlight(info, code));
        visitor.ensureNewLine();
        visitor.builder().append('\u00a0');
        CoreProps.CODE_BLOCK_INFO.set(visitor.renderProps(), info);
        visitor.setSpansForNodeOptional(node, length);
        visitor.blockEnd(node);
    }
}
