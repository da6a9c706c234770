// Stand-in for DataStore's SingleProcessDataStore (the code's minified form): file producer a_3, the active files.
package g4;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class x_2 {
    public static final Set i = new LinkedHashSet();
    public static final Object j_2 = new Object();

    public final Function0 a_3;
    /** The data as a flow (none here). */
    public final kotlinx.coroutines.flow.Flow c = kotlinx.coroutines.flow.FlowKt.emptyFlow();

    public x_2(Function0 produceFile) {
        this.a_3 = produceFile;
    }
}
