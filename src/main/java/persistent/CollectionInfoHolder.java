/*
 * Wraps an Android CollectionInfo kept as a plain Object; the factory obtains a non-hierarchical
 * one for the given rows, columns and selection mode.
 */
package persistent;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoHolder {
    public Object info;

    public CollectionInfoHolder(Object obj) {
        this.info = obj;
    }

    public static CollectionInfoHolder obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new CollectionInfoHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }
}
