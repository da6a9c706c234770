// Stand-in for Compose's CollectionInfo semantics value: row and column counts.
package semantics;

public class ScrollAxisRange {
    public int rowCount;
    public int columnCount;
}
