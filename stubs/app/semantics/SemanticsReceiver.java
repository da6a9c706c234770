// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the semantics configuration a semantics block writes to.
package app.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsReceiver {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
