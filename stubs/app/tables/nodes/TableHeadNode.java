// Stand-in for Markwon ext-tables' commonmark TableHead node (extension not served).
package app.tables.nodes;

public class TableHeadNode extends org.commonmark.node.CustomNode {
}
