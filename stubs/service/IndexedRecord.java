// Stand-in for a Play Services measurement record (not served here): index, value and list.
package service;

import java.util.ArrayList;

public final class IndexedRecord {
    public final Integer index;
    public final Object value;
    public final ArrayList<Object> list;

    public IndexedRecord(Integer index, Object value, ArrayList<Object> list) {
        this.index = index;
        this.value = value;
        this.list = list;
    }
}
