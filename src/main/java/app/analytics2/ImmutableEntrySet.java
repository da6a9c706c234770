/*
 * Set view of a map's entries, backed by a flat array of alternating keys and values; the list
 * view from asList is built on first use and cached for iteration and copying.
 */
package app.analytics2;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient Object[] entries;
    public final transient int length;

    public ImmutableEntrySet(ImmutableMapBase map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // The size is fixed at 6, so the list view accepts indexes 0 to 5 and reads array slots 0
        // to 11, whatever the array's length.
        this.length = 6;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        ValueList valueList = this.cachedList;
        if (valueList == null) {
            valueList = asList();
            this.cachedList = valueList;
        }
        return valueList.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object obj) {
        boolean flag = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when the map gives its key a non-null value equal to the
            // entry's value, so an entry with a null value never matches.
            if (value != null && value.equals(this.map.get(key))) {
                flag = true;
            }
        }
        return flag;
    }

    public final ValueList asList() {
        return new EntryListView(this);
    }

    @Override
    public final Iterator iterator() {
        ValueList valueList = this.cachedList;
        if (valueList == null) {
            valueList = asList();
            this.cachedList = valueList;
        }
        return valueList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
