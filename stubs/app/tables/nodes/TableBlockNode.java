// Stand-in for Markwon ext-tables' commonmark TableBlock node (extension not served).
package app.tables.nodes;

public class TableBlockNode extends qo.a_2 {
}
