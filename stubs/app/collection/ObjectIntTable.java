// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the per-scope table of read values and their tokens.
package app.collection;

import java.util.HashMap;

public class ObjectIntTable {
    public final HashMap<Object, Integer> values = new HashMap<>();

    public void put(Object key, int value) {
        values.put(key, value);
    }
}
