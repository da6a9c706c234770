/*
 * Read-only list iterator over a trie root and a tail array. Positions below the trie's element
 * count go through a TrieIterator; the rest are read from the tail at their index minus that
 * count.
 */
package persistent;

import java.util.NoSuchElementException;

public final class TrieRootIterator extends ListIteratorBase {
    public final Object[] tail;
    public final TrieIterator treeIterator;

    public TrieRootIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Elements in the trie are size minus one, rounded down to a multiple of 32. Size 40 gives
        // 32, so positions 32 to 39 are in the tail; the start index is clamped to this count.
        int rootSize = (size - 1) & (-32);
        this.treeIterator = new TrieIterator(root, index > rootSize ? rootSize : index, rootSize, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TrieIterator trieIterator = this.treeIterator;
        if (trieIterator.hasNext()) {
            this.index++;
            return trieIterator.next();
        }
        Object[] tailArray = this.tail;
        int i = this.index;
        this.index = i + 1;
        // Once the TrieIterator is exhausted, index 35 with an offset of 32 reads tail[3].
        return tailArray[i - trieIterator.tailOffset];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        TrieIterator trieIterator = this.treeIterator;
        int offset = trieIterator.tailOffset;
        if (i > offset) {
            Object[] tailArray = this.tail;
            int previousIndex = i - 1;
            this.index = previousIndex;
            return tailArray[previousIndex - offset];
        }
        this.index = i - 1;
        return trieIterator.previous();
    }
}
