/*
 * Holds a read-only view of a property map together with a ValueHolder and prints both in
 * toString.
 */
package app.analytics2;

import container.ValueHolder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Properties2 {
    public final Map values;
    public final ValueHolder afterEvaluate;

    public Properties2(HashMap hashMap, ValueHolder pushPolicy) {
        // unmodifiableMap wraps rather than copies, so later changes to the passed HashMap show
        // through this view.
        this.values = Collections.unmodifiableMap(hashMap);
        this.afterEvaluate = pushPolicy;
    }

    @Override
    public final String toString() {
        return "Properties: " + this.values + " pushAfterEvaluate: " + this.afterEvaluate;
    }
}
