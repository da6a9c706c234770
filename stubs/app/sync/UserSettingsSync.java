// Stand-in for a minified GMS/Crashlytics holder (kind-switched): its target, and for kind 5 a const loop binder.
package app.sync;

import com.google.android.gms.internal.measurement.ScriptScope;
import com.google.android.gms.internal.measurement.o_2;

public class UserSettingsSync implements com.google.android.gms.internal.measurement.t_2.Binder {
    public final int kind;
    public final Object target;
    public final Object name;

    public UserSettingsSync(int kind, Object target, Object name, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    /** A Markdown table's row invalidator: target is the TextView the rows redraw. */
    public UserSettingsSync(Object target) {
        this(0, target, null, false);
    }

    @Override
    public ScriptScope bind(o_2 value) {
        ScriptScope scope = ((ScriptScope) target).createChild();
        scope.declare((String) name, value);
        return scope;
    }
}
