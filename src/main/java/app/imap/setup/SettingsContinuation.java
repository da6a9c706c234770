/*
 * Continuation object bound to a z3_2 owner. When resumed through m, it records the value, sets
 * the label's sign bit and calls the owner's u method again with itself.
 */
package app.imap.setup;

import com.google.android.gms.internal.measurement.z3_2;

import qm.c_2;

public final class SettingsContinuation extends c_2 {
    public Object result;
    public int label;
    public final z3_2 owner;

    public SettingsContinuation(z3_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.u(null, this);
    }
}
