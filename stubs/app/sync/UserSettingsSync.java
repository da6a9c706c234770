// Stand-in for a minified GMS/Crashlytics holder (kind-switched): its target, and for kind 5 a const loop binder.
package app.sync;

import com.google.android.gms.internal.measurement.ScriptScope;
import com.google.android.gms.internal.measurement.o_2;

public class UserSettingsSync implements com.google.android.gms.internal.measurement.t_2.Binder,
        io.noties.markwon.ext.tables.TableRowSpan.Invalidator, Runnable {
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

    /** Table rows changed (a cell's drawable loaded): the TextView lays its text out again, once per frame. */
    @Override
    public void invalidate() {
        android.view.View view = (android.view.View) target;
        view.removeCallbacks(this);
        view.post(this);
    }

    @Override
    public void run() {
        android.widget.TextView view = (android.widget.TextView) target;
        view.setText(view.getText());
    }
}
