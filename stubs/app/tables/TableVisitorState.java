// Facade for Markwon ext-tables' package-private table visitor: a real TablePlugin over the theme, whose node visitors
// it collects; the fields are the row state the app's plugin resets before each text.
package app.tables;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;

import org.commonmark.node.Node;

import java.util.HashMap;
import java.util.Map;

public final class TableVisitorState implements MarkwonVisitor.Builder {
    public final TablePlugin pool;
    public final Map<Class<? extends Node>, MarkwonVisitor.NodeVisitor<Node>> visitors = new HashMap<>();
    public Object currentRow;
    public boolean rowStarted;
    public int rowCount;

    public TableVisitorState(TableTheme theme) {
        this.pool = TablePlugin.create(theme);
        pool.configureVisitor(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <N extends Node> MarkwonVisitor.Builder on(Class<N> node, MarkwonVisitor.NodeVisitor<? super N> visitor) {
        visitors.put(node, (MarkwonVisitor.NodeVisitor<Node>) visitor);
        return this;
    }

    @Override
    public MarkwonVisitor.Builder blockHandler(MarkwonVisitor.BlockHandler blockHandler) {
        // Drops the handler; Markwon's builder stores it for the visitor it builds.
        return this;
    }

    @Override
    public MarkwonVisitor build(MarkwonConfiguration configuration, RenderProps renderProps) {
        // Never builds a visitor, unlike Markwon's builder.
        throw new UnsupportedOperationException();
    }
}
