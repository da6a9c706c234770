// Stand-in for Markwon ext-tables' commonmark TableRow node (extension not served).
package app.tables.nodes;

public class TableRowNode extends org.commonmark.node.CustomNode {
}
