// Facade of material's TabRow under its minified name: a hands on to the real material3 TabRow.
package app.feedback

import androidx.compose.material3.TabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object f3 {
    /** TabRow(selectedTabIndex, modifier, backgroundColor, contentColor, indicator, divider, tabs); a 0 content color follows the background. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    @Suppress("UNCHECKED_CAST")
    fun a(selectedTabIndex: Int, modifier: Modifier?, backgroundColor: Long, contentColor: Long, indicator: Any?, divider: Any?, tabs: Any?) {
        val container = Color(backgroundColor.toULong())
        val drawIndicator = q0.ComposableArity.one<List<TabPosition>>(indicator)!!
        val drawDivider = divider as Function2<Composer, Int, Any?>?
        val drawTabs = tabs as Function2<Composer, Int, Any?>
        // A null divider draws nothing, and a 0 content color comes from material3's colorScheme
        // rather than material's Colors.
        TabRow(
            selectedTabIndex,
            modifier ?: Modifier,
            container,
            if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            { positions -> drawIndicator(positions, currentComposer, 0) },
            { drawDivider?.invoke(currentComposer, 0) },
        ) { drawTabs(currentComposer, 0) }
    }
}
