// Stand-in for Compose foundation's measured lazy list item (library internal): placeables and their offsets.
package lazylist;

import java.util.List;

public class MeasuredItem {
    public List placeables;
    public boolean vertical;
    public boolean reversed;
    public int layoutSize = Integer.MIN_VALUE;
    public int[] placeableOffsets;
    public long visualOffset;
}
