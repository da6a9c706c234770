// Facade of Compose foundation-layout's RowScopeInstance under its minified name: a is the row scope, a(scope, modifier, weight) its weight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object s0_2 {
    @JvmField
    val a: RowScope = RowScopeInstance

    /** RowScope.weight(modifier, weight, fill = true) */
    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }
}
