// Facade of Compose ui-text's TextDecoration companion under the name the callers use: the real line-through decoration.
package decoration

import androidx.compose.ui.text.style.TextDecoration

object HelpState {
    @JvmField
    val STRIKE_THROUGH: TextDecoration = TextDecoration.LineThrough
}
