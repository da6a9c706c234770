/*
 * Walks a ValueList forward and backward with a single cursor, reading each element through
 * getElement. The add and set methods always throw, so the iterator can only read.
 */
package app.analytics2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator over a {@link ValueList}.
 */
public final class ListItemIterator extends ListIteratorBase implements
        ListIterator {
  /**
   * Index of the element that next() returns. previous() returns the element at cursor - 1, so the
   * cursor always sits between two elements.
   */
  public int cursor;
  /**
   * Read once in the constructor. hasNext compares against this value, not against the list's
   * current size.
   */
  public final int size;
  public final ValueList list;

  public ListItemIterator(ValueList list0,
                          int index) {
    int size0 = list0.size();
    Utils.checkPositionIndex(index, size0);

    this.size = size0;
    this.cursor = index;
    this.list = list0;
  }

  public final Object getElement(final int index) {
    return list.get(index);
  }

  @Override
  public final void add(final Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return this.cursor < this.size;
  }

  @Override
  public final boolean hasPrevious() {
    return this.cursor > 0;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment: with cursor 2, this returns element 2 and leaves cursor at 3.
    return getElement(this.cursor++);
  }

  @Override
  public final int nextIndex() {
    return this.cursor;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Pre-decrement: with cursor 3, this returns element 2 and leaves cursor at 2. A next()
    // followed by previous() therefore returns the same element twice.
    return getElement(--this.cursor);
  }

  @Override
  public final int previousIndex() {
    return this.cursor - 1;
  }

  @Override
  public final void set(final Object element) {
    throw new UnsupportedOperationException();
  }
}
