// Stand-in for Markwon ext-tables' TableSpan (not served): holds the view invalidator only.
package app.markdown.tables;

public class TableSpan {
    public Object invalidator;
}
