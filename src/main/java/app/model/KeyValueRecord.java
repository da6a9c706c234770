/*
 * Immutable record of an id, key, value and timestamp. Its two constructors differ in where value
 * and timestamp sit, so callers must mind argument order.
 */
package app.model;

import ym.j;

public final class KeyValueRecord {
    public final long id;
    public final long timestamp;
    public final String key;
    public final String value;

    public KeyValueRecord(long id, String key, long timestamp, String value) {
        this.id = id;
        this.key = key;
        this.timestamp = timestamp;
        this.value = value;
    }

    public KeyValueRecord(long id, String key, String value, long timestamp) {
        j.e("value", value);
        this.id = id;
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }
}
