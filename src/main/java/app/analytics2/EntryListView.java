/*
 * Presents an ImmutableEntrySet's flat key/value array as an indexed list of immutable Map
 * entries, creating a new entry object on each get.
 */
package app.analytics2;

import java.util.AbstractMap;

public final class EntryListView extends ValueList {
    public final ImmutableEntrySet source;

    public EntryListView(ImmutableEntrySet entrySet) {
        this.source = entrySet;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet entrySet = this.source;
        Operations.checkElementIndex(i, entrySet.length);
        Object[] keys = entrySet.entries;
        // Keys and values are stored alternately.
        int valuePos = i + i;
        Object mapKey = keys[valuePos];
        mapKey.getClass();
        Object result = keys[valuePos + 1];
        result.getClass();
        return new AbstractMap.SimpleImmutableEntry(mapKey, result);
    }

    @Override
    public final int size() {
        return source.length;
    }
}
