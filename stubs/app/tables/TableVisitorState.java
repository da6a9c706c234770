// Stand-in for Markwon ext-tables' table visitor state (not served): the open row, whether a row started, rows seen.
package app.tables;

public final class TableVisitorState {
    public final Object pool;
    public Object currentRow;
    public boolean rowStarted;
    public int rowCount;

    public TableVisitorState(Object pool) {
        this.pool = pool;
    }
}
