@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade: Compose ui-text's TextRange under a minified name: a compares two packed ranges.
package k2

import androidx.compose.ui.text.TextRange

object f0_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = TextRange(first) == TextRange(second)
}
