// Stand-in for Compose's MutableVector (library internal): content array and size.
package app.vector;

public class ItemVector {
    public Object[] content;
    public int size;

    /**
     * Size starts at zero whatever the array holds, unlike Compose's MutableVector, whose
     * constructor takes the size too.
     */
    public ItemVector(Object[] content) {
        this.content = content;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }
}
