// Stand-in for a minified merged class (Tag Manager interpreter, MoEngage executors): the fields and calls
// the merged holders use.
package app.core2;

import java.util.ArrayList;
import java.util.concurrent.Executors;

public final class u_2 {
    public final int kind;
    public Object b;
    public Object c;
    public final ArrayList groups = new ArrayList();

    public u_2(int kind) {
        this.kind = kind;
        this.b = Executors.newCachedThreadPool();
        this.c = Executors.newSingleThreadExecutor();
    }

    public u_2(int kind, boolean flag) {
        this.kind = kind;
    }

    public void t(Object operatorGroup) {
        groups.add(operatorGroup);
    }

    public com.google.android.gms.internal.measurement.o_2 s(Object scope, com.google.android.gms.internal.measurement.o_2 value) {
        return value;
    }
}
