// Stand-in for Markwon ext-tables' TableRowSpan (not served): holds the view invalidator only.
package app.tables.spans;

public class TableRowSpan {
    public Object invalidator;
}
