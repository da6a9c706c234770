// Facade and stand-ins: the app-bar row pieces of AppPasswordComposeLambda's app-bar kind; runtime/layout calls go to the real Compose, Material 2's locals (not served) are plain stand-ins.
package app.apppassword.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Material 2's Colors, as far as the app bar reads it. */
class Colors(val isLight: Boolean)

/** Material 2's Typography, as far as the app bar reads it. */
class Typography(val h6: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 20.sp))

val LocalContentAlpha: ProvidableCompositionLocal<Float> = staticCompositionLocalOf { 1f }
val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { Colors(true) }
val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
/**
 * Reads material3's local, so a color provided through Material 2's own LocalContentColor is not
 * seen here.
 */
val LocalContentColor: ProvidableCompositionLocal<Color> get() = androidx.compose.material3.LocalContentColor

/** The inset before the title when there is no navigation icon. */
val NoIconSpacerModifier: Modifier = Modifier.width(12.dp)

/** The box of the navigation icon. */
val IconRowModifier: Modifier = Modifier.fillMaxHeight().width(68.dp)

fun spacer(modifier: Modifier, composer: Composer) = ComposeCalls.spacer(modifier, composer)

fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    ComposeCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)

fun setNodeValue(value: Any?, composer: Composer, setter: Function2<*, *, *>) =
    runtime.ComposerHelpers.setNodeValue(value, composer, setter)

fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
    ComposeCalls.applyCompositeKeyHash(hash, composer, value, setter)

fun compositionLocalProvider(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    runtime.ComposerHelpers.provide(value, content, composer, changed)

/** Material's ProvideTextStyle: the current text style merged with style, over material3's LocalTextStyle. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun provideTextStyle(style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val local = androidx.compose.material3.LocalTextStyle
    val merged = composer.consume(local).merge(style)
    runtime.ComposerHelpers.provide(local.provides(merged), content, composer, changed)
}

fun trackedComposableLambda(key: Int, composer: Composer, block: Any): Function2<Composer, Int, Any?> =
    y0.b_2.b(key, composer, block)

/** Stand-in for the app bar's title content (a merged lambda of the minified build): it draws nothing. */
class TitleLambda(val kind: Int, val captured: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** Stand-in for the app bar's actions row (a merged lambda of the minified build): it draws nothing. */
class ActionsLambda(val kind: Int, val actions: Function3<*, *, *, *>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}
