/*
 * Iterates a list builder whose elements sit in a trie of 32-wide leaves plus a tail array. Trie
 * positions are read through a TrieIterator and tail positions straight from the builder's tail.
 * Each call first compares the saved modCount with the builder's and throws
 * ConcurrentModificationException if they differ. add, remove and set change the builder, then
 * copy back its size and modCount and call updateLeaf so the TrieIterator matches the new root.
 * lastIndex holds the position last returned by next or previous; add and remove reset it to -1,
 * so remove and set need a fresh next or previous first.
 */
package persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class BuilderListIterator extends ListIteratorBase {
    public TrieIterator leafIterator;
    public final ListBuilder list;
    public int modCount;
    /**
     * -1 means no element is available for remove or set.
     */
    public int lastIndex;

    public BuilderListIterator(ListBuilder listBuilder, int i) {
        super(i, listBuilder.size);
        this.list = listBuilder;
        this.modCount = listBuilder.modCount();
        this.lastIndex = -1;
        // Runs only after index and list are set, since it reads both.
        updateLeaf();
    }

    public final void checkForComodification() {
        if (this.modCount != this.list.modCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        int i = this.index;
        ListBuilder listBuilder = this.list;
        listBuilder.add(i, obj);
        // The cursor moves past the inserted element, so a following next returns the element that
        // held this position before.
        this.index++;
        this.size = listBuilder.getSize();
        // Taking the builder's new modCount lets this iterator keep working after its own change.
        this.modCount = listBuilder.modCount();
        this.lastIndex = -1;
        updateLeaf();
    }

    public final void updateLeaf() {
        ListBuilder listBuilder = this.list;
        Object[] root = listBuilder.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // Count of elements held in the trie: size minus one, rounded down to a multiple of 32.
        // For size 70 it is 64, so positions 64 to 69 live in the tail.
        int size = (listBuilder.size - 1) & (-32);
        int i = this.index;
        // The trie cursor never goes past the trie's end; next and previous serve tail positions
        // directly.
        if (i > size) {
            i = size;
        }
        // Each trie level takes 5 bits of the index, so a shift of 10 gives a height of 3.
        int height = (listBuilder.shift / 5) + 1;
        TrieIterator trieIterator = this.leafIterator;
        if (trieIterator == null) {
            this.leafIterator = new TrieIterator(root, i, size, height);
            return;
        }
        // The existing TrieIterator is reused, and its path array is replaced only when the trie
        // has grown deeper.
        trieIterator.index = i;
        trieIterator.tailOffset = size;
        trieIterator.height = height;
        if (trieIterator.path.length < height) {
            trieIterator.path = new Object[height];
        }
        trieIterator.path[0] = root;
        // At the trie's end the path is built to the last trie element, i - 1, and rootOnly
        // records that case.
        boolean atEnd = i == size;
        trieIterator.rootOnly = atEnd;
        trieIterator.buildPath(i - (atEnd ? 1 : 0), 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastIndex = i;
        TrieIterator trieIterator = this.leafIterator;
        ListBuilder listBuilder = this.list;
        // With no trie every element is in the tail, and index maps to it directly.
        if (trieIterator == null) {
            Object[] tail = listBuilder.tail;
            this.index = i + 1;
            return tail[i];
        } else if (trieIterator.hasNext()) {
            this.index++;
            return trieIterator.next();
        } else {
            // Once the trie is exhausted, a tail offset of 64 and an index of 66 read tail[2].
            Object[] tail = listBuilder.tail;
            int current = this.index;
            this.index = current + 1;
            return tail[current - trieIterator.tailOffset];
        }
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        // previous returns the element just before the cursor, so that is the one remove or set
        // will act on.
        this.lastIndex = i - 1;
        TrieIterator trieIterator = this.leafIterator;
        ListBuilder listBuilder = this.list;
        if (trieIterator == null) {
            Object[] tail = listBuilder.tail;
            int previousIndex = i - 1;
            this.index = previousIndex;
            return tail[previousIndex];
        }
        int offset = trieIterator.tailOffset;
        // A cursor past the trie's end means the previous element is still in the tail.
        if (i > offset) {
            Object[] tail = listBuilder.tail;
            int previousIndex = i - 1;
            this.index = previousIndex;
            return tail[previousIndex - offset];
        }
        this.index = i - 1;
        return trieIterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        int i = this.lastIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        ListBuilder listBuilder = this.list;
        listBuilder.removeAt(i);
        int removedIndex = this.lastIndex;
        // After next, the removed element lies before the cursor, which then steps back one. After
        // previous, it equals the cursor, which stays put.
        if (removedIndex < this.index) {
            this.index = removedIndex;
        }
        this.size = listBuilder.getSize();
        this.modCount = listBuilder.modCount();
        this.lastIndex = -1;
        updateLeaf();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        ListBuilder listBuilder = this.list;
        listBuilder.set(i, obj);
        // lastIndex is kept, so set may be repeated on the same element; the leaf path is rebuilt
        // against the builder's current root.
        this.modCount = listBuilder.modCount();
        updateLeaf();
    }
}
