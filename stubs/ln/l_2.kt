// Stand-in for a minified kotlinx.coroutines latest-collector (kind 2): each value cancels the previous block's job
// (kept in the ref) and runs the block in the scope.
package ln

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class l_2(
    private val ref: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val block: Function2<*, *, *>,
    private val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (ref.element as? Job)?.cancel()
        // Doesn't join the cancelled job first, as collectLatest does.
        ref.element = scope.launch { (block as suspend (Any?) -> Any?).invoke(value) }
    }
}
