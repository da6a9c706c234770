// Facade and stand-in: foundation's Indication calls of AppPasswordComposeLambda's indication kind; the draw modifier (private in Compose) is rewritten over the real IndicationInstance.
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package app.apppassword.compose

import androidx.compose.foundation.IndicationInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias Indication = androidx.compose.foundation.Indication
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource

fun Indication.instanceFor(source: InteractionSource, composer: Composer): IndicationInstance =
    ComposeCalls.instanceFor(this, source, composer)

/** Draws the content, then the indication over it. */
class IndicationModifier(private val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(instance) { drawIndication() }
    }
}
