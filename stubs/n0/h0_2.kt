// Facade of material's merged composables under their minified name: c is Divider (material3 HorizontalDivider), b is Card (material3 Card), a is Button (material3 Button), h is Surface (material3 Surface).
package n0

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object h0_2 {
    /** Divider(modifier, color, thickness, startIndent) */
    @JvmStatic
    @Composable
    fun c(modifier: Modifier?, color: Long, thickness: Float = DividerDefaults.Thickness.value, startIndent: Float = 0f) {
        val base = modifier ?: Modifier
        HorizontalDivider(
            if (startIndent != 0f) base.padding(start = Dp(startIndent)) else base,
            Dp(thickness),
            androidx.compose.ui.graphics.Color(color.toULong()),
        )
    }

    /** Card(modifier, shape, content): content is a composable lambda over (ColumnScope, Composer, changed). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier? = null, shape: Shape? = null, content: Any?) {
        val body = q0.ComposableArity.one<Any?>(content)!!
        if (shape != null) {
            Card(modifier ?: Modifier, shape) { body(this, currentComposer, 6) }
        } else {
            Card(modifier ?: Modifier) { body(this, currentComposer, 6) }
        }
    }

    /**
     * Button(onClick, modifier, enabled, elevation, shape, border, colors, contentPadding, content): content is a
     * composable lambda over (RowScope, Composer, changed).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun a(onClick: Any, modifier: Modifier?, enabled: Boolean = true, elevation: f0_2?, shape: Shape?, border: BorderStroke?, colors: d0_2?, contentPadding: c0.l0_2? = null, content: Any?) {
        val click = onClick as () -> Any?
        val body = q0.ComposableArity.one<Any?>(content)!!
        Button(
            onClick = { click() },
            modifier = modifier ?: Modifier,
            enabled = enabled,
            shape = shape ?: ButtonDefaults.shape,
            colors = colors?.real ?: ButtonDefaults.buttonColors(),
            elevation = elevation?.real ?: ButtonDefaults.buttonElevation(),
            border = border,
            contentPadding = contentPadding?.real ?: ButtonDefaults.ContentPadding,
        ) { body(this, currentComposer, 6) }
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, content): 0 colors take the theme's; content is a composable lambda over (Composer, changed). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun h(modifier: Modifier? = null, shape: Shape? = null, color: Long = 0L, contentColor: Long = 0L, tonalElevation: Float = 0f, content: Any?) {
        val body = content as Function2<Composer, Int, Any?>
        // A color of 0 is the packed value of Color.Transparent, so passing transparent gives the
        // theme's surface here, where Surface would draw it transparent; a contentColor of 0
        // likewise falls back to contentColorFor(surface).
        val surface = if (color != 0L) androidx.compose.ui.graphics.Color(color.toULong()) else androidx.compose.material3.MaterialTheme.colorScheme.surface
        val onSurface = if (contentColor != 0L) androidx.compose.ui.graphics.Color(contentColor.toULong()) else androidx.compose.material3.contentColorFor(surface)
        androidx.compose.material3.Surface(modifier ?: Modifier, shape ?: androidx.compose.ui.graphics.RectangleShape, surface, onSurface, Dp(tonalElevation)) {
            body(currentComposer, 0)
        }
    }
}
