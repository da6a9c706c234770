// Stand-in for a library flow class of the code (minified form) whose array length is taken: a flow that emits nothing.
package ln;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class h_2 implements Flow<Object> {
    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
