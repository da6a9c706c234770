// Stand-in for a Compose-internal snapshot read (merged into u0_2 kind 16): reads whether the scope is still active.
package callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ScopeReader(val kind: Int, val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = scope.isActive
}
