@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose ui-text's font resolver under its minified name: b hands FontFamily.Resolver.resolve on to the real
// resolver; an instance stands in for a resolver whose a(request) result holds its value in a.
package p2

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class e_2 {
    @JvmField var a: Any? = null

    fun a(request: p_2): e_2 = this

    companion object {
        @JvmStatic
        fun b(resolver: FontFamily.Resolver, family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
            resolver.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))
    }
}
