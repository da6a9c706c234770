// Stand-in for AccessibilityNodeInfo's CollectionItemInfo values (row, row span, column, column span, selected).
package accessibility;

public final class ScriptResult {
    public final boolean selected;
    public final int rowIndex, rowSpan, columnIndex, columnSpan;

    private ScriptResult(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        this.selected = selected;
        this.rowIndex = rowIndex;
        this.rowSpan = rowSpan;
        this.columnIndex = columnIndex;
        this.columnSpan = columnSpan;
    }

    public static ScriptResult create(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new ScriptResult(selected, rowIndex, rowSpan, columnIndex, columnSpan);
    }
}
