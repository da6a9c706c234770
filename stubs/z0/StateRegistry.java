// Stand-in: Compose's saveable state registry under a minified name: its value providers by key.
package z0;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateRegistry {
    public final Map<Object, Object> valueProviders = new LinkedHashMap<>();
}
