// Stand-in for Markwon ext-tables' commonmark TableBody node (extension not served).
package app.tables.nodes;

public class TableBodyNode extends org.commonmark.node.CustomNode {
}
