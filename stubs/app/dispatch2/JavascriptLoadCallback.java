// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): a layout node's measure state with its alignment lines.
package app.dispatch2;

import java.util.HashMap;
import java.util.Map;

public class JavascriptLoadCallback {
    public boolean dirty;
    public final Map lineValues = new HashMap();
}
