// Facade of Compose material's Tab under the name the code calls: hands on to the real material3 Tab.
package app.feedback

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object TabKt {
    /** Tab(selected, onClick, modifier, enabled, text/content, selectedContentColor, unselectedContentColor). */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    @Suppress("UNCHECKED_CAST")
    fun Tab(selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, content: Any?, selectedContentColor: Long, unselectedContentColor: Long) {
        val click = onClick as? Function0<Any?>
        val body = content as Function2<Composer, Int, Any?>
        Tab(
            selected = selected,
            onClick = { click?.invoke() },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            selectedContentColor = Color(selectedContentColor.toULong()),
            unselectedContentColor = Color(unselectedContentColor.toULong()),
        ) { body(currentComposer, 0) }
    }
}
