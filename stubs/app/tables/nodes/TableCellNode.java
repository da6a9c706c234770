// Stand-in for Markwon ext-tables' commonmark TableCell node (extension not served).
package app.tables.nodes;

public class TableCellNode extends org.commonmark.node.CustomNode {
}
