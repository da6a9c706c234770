// Stand-in for a minified merged class (Tag Manager scope, Markwon builder, WorkManager task executor):
// the fields and calls the merged holders use.
package pe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class n_2 {
    public Object a;
    public Object b = new ArrayList();
    public Object c = new ArrayList();
    public Object d = new ArrayList();
    public Object e = new LinkedHashSet();
    public final HashMap values = new HashMap();

    public n_2(n_2 parent, Object interpreter) {
        this.a = parent;
    }

    public n_2(Object executor, Object registry, Object scheduler, Object store, int kind) {
        this.a = executor;
    }

    /** A child scope of this one. */
    public n_2 u() {
        return new n_2(this, null);
    }

    public void y(String name, Object value) {
        values.put(name, value);
    }
}
