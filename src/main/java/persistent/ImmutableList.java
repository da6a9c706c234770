/*
 * Base class for persistent lists. contains goes through indexOf, every iterator comes from
 * listIterator(int), and subList returns a view over this list. Subclasses make changes through
 * methods that return a list, and plusAll adds a whole collection by filling a builder and
 * building it.
 */
package persistent;

import app.callbacks.Predicate;
import app.collections.SubListView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ImmutableList extends lm.d_2 implements List, Collection, KMappedMarker {
    public ImmutableList() {
        super(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection counts as contained; otherwise the check stops at the first element
        // not found.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList plusAll(Collection collection) {
        ListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        // Plain iteration also goes through listIterator(int) at index 0, so subclasses implement
        // a single iterator.
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract ListBuilder builder();

    public abstract ImmutableList filterBy(Predicate predicate);

    public abstract ImmutableList insertAt(int i, Object obj);

    public abstract ImmutableList plus(Object obj);

    public abstract ImmutableList removeAt(int i);

    public abstract ImmutableList replaceAt(int i, Object obj);
}
