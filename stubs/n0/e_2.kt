// Stand-in for a minified kind-switched coroutine lambda of Compose foundation (n0.e_2): kind 13 emits the interaction, then disposes the completion handle.
package n0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

class e_2(
    private val source: MutableInteractionSource,
    private val interaction: Interaction,
    private val handle: DisposableHandle?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 13) return
        try {
            source.emit(interaction)
        } finally {
            handle?.dispose()
        }
    }
}
