// Stand-in for Markwon's minified inline parser context.
package k0;

import java.util.List;
import java.util.Map;

public final class o_2 {
    public final int kind;
    public final List factories;
    public final Map definitions;
    public final boolean flag;

    public o_2(int kind, List factories, Map definitions, boolean flag) {
        this.kind = kind;
        this.factories = factories;
        this.definitions = definitions;
        this.flag = flag;
    }
}
