/*
 * Carries resumable state for SubscriptionsDialog.getDependenciesMap. m stores the incoming
 * result, sets the sign bit of label, and calls that method again with this same object.
 */
package app.session2;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends qm.c_2 {
    /**
     * L$0 to L$5 are public slots that getDependenciesMap can use between calls; nothing in this
     * class reads or writes them.
     */
    public Map L$0;
    public Iterator L$1;
    public DependencyKey L$2;
    public qn.d_2 L$3;
    public Map L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final SubscriptionsDialog this$0;

    public DependencyContinuation(final SubscriptionsDialog dialog, final qm.c_2 continuation) {
        super(continuation);
        this.this$0 = dialog;
    }

    @Override
    public final Object m(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDependenciesMap(this);
    }
}
