/*
 * Drops every interaction: interactions never emits anything and emit returns at once.
 */
package app.ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** An interaction source that passes on no interaction, so the widget draws no ripple or press state. */
class NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    /**
     * Returns true although nothing is kept, so callers treat the interaction as delivered and
     * never fall back to the suspending emit.
     */
    override fun tryEmit(interaction: Interaction): Boolean = true
}
