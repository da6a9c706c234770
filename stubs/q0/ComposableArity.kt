// Helper of the Compose facades: hands a composable block of one parameter on as the function type Compose's API takes.
package q0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Kotlin's cast to Function3 checks the arity, which a ComposableLambdaImpl (Function2 to Function21 at once) reports
 * as 2: such a block is called through ComposableLambda instead.
 */
object ComposableArity {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <P> one(block: Any?): ((P, Composer, Int) -> Any?)? = when (block) {
        null -> null
        is ComposableLambda -> { p, c, i -> block.invoke(p, c, i) }
        else -> block as (P, Composer, Int) -> Any?
    }
}
