/*
 * Continuation object for DatabaseUtilityHelper.runWithContext that holds the resumed value and a
 * label. When resumed through m, it stores the value, sets the label's sign bit and calls
 * runWithContext again with itself.
 */
package app.imap.setup;

import app.core2.DatabaseUtilityHelper;

import qm.c_2;

public final class ContinuationWrapper extends c_2 {
    public Object result;
    public int label;
    public final DatabaseUtilityHelper owner;

    public ContinuationWrapper(DatabaseUtilityHelper databaseUtilityHelper, c_2 completion) {
        super(completion);
        this.owner = databaseUtilityHelper;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithContext(null, this);
    }
}
