// Stand-in: androidx.collection's MutableLongObjectMap under a minified name: its open-addressing arrays (one control
// byte a slot: 0x80 empty, below 0x80 full) and get/set by linear probing.
package app.text2;

import java.util.Arrays;

public final class LongObjectTable implements LongKeyMap {
    public long[] metadata;
    public long[] keys;
    public Object[] values;
    public int capacity;
    public int size;
    public int growthLimit;

    public void initializeStorage(int newCapacity) {
        capacity = Math.max(7, newCapacity);
        metadata = new long[(capacity + 1 + 7) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, 0xFF);
        keys = new long[capacity];
        values = new Object[capacity];
        growthLimit = TableUtils.loadedCapacity(capacity) - size;
    }

    private int control(int index) {
        return (int) ((metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF);
    }

    private void setControl(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /**
     * Scans every slot; androidx.collection's map probes from a slot picked by the key's hash.
     */
    private int find(long key) {
        for (int i = 0; i < capacity; i++) {
            if (control(i) < 0x80 && keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public Object get(long key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public void set(long key, Object value) {
        int index = find(key);
        if (index < 0) {
            if (growthLimit <= 0) {
                long[] oldMetadata = metadata;
                long[] oldKeys = keys;
                Object[] oldValues = values;
                int oldCapacity = capacity;
                size = 0;
                initializeStorage(capacity * 2 + 1);
                for (int i = 0; i < oldCapacity; i++) {
                    if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80) {
                        set(oldKeys[i], oldValues[i]);
                    }
                }
            }
            // First empty slot from 0, control byte from the key's low 7 bits; the library uses
            // the key's hash for both.
            index = 0;
            while (control(index) < 0x80) {
                index++;
            }
            setControl(index, (int) (key & 0x7F));
            keys[index] = key;
            size++;
            growthLimit--;
        }
        values[index] = value;
    }
}
