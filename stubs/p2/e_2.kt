@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Facade of Compose ui-text's FontFamily.Resolver.resolve under its minified name: hands the call to the real resolver.
package p2

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

object e_2 {
    @JvmStatic
    fun b(resolver: FontFamily.Resolver, family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
        resolver.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))
}
