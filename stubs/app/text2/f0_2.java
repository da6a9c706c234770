// Facade: androidx.collection.ArrayMap under its minified name.
package app.text2;

import androidx.collection.ArrayMap;

public class f0_2 extends ArrayMap {
    public f0_2(int capacity) {
        super(capacity);
    }
}
