// Stand-in for Markwon's minified core plugin registry: the default block types and their factories.
package so;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class g_2 {
    public static final LinkedHashSet p = new LinkedHashSet();
    public static final Map q = new HashMap();

    private g_2() {
    }
}
