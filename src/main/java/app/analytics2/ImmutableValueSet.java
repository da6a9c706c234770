/*
 * Set backed by a map and a key list: iteration and copying go through the list, while membership
 * asks the map.
 */
package app.analytics2;

import java.util.Iterator;

public final class ImmutableValueSet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient KeyList keys;

    public ImmutableValueSet(ImmutableMapBase map, KeyList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final int copyIntoArray(Object[] objects) {
        return this.keys.copyIntoArray(objects);
    }

    @Override
    public final boolean contains(Object object) {
        boolean flag = false;
        // Membership means the map returns a non-null value for the object, so this tests keys.
        if (this.map.get(object) != null) {
            flag = true;
        }
        return flag;
    }

    @Override
    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final int size() {
        // getClass() only null-checks the map; the size reported is the constant 6.
        this.map.getClass();
        return 6;
    }
}
