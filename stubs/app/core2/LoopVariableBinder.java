// Stand-in for GMS measurement's var-binder (not served here): declares each value in the loop's own scope.
package app.core2;

import com.google.android.gms.internal.measurement.ScriptScope;
import com.google.android.gms.internal.measurement.o_2;

public class LoopVariableBinder implements com.google.android.gms.internal.measurement.t_2.Binder {
    public final int kind;
    public final ScriptScope scope;
    public final String name;

    public LoopVariableBinder(int kind, ScriptScope scope, String name) {
        this.kind = kind;
        this.scope = scope;
        this.name = name;
    }

    @Override
    public ScriptScope bind(o_2 value) {
        scope.declare(name, value);
        return scope;
    }
}
