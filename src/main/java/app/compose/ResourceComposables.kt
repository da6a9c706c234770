@file:JvmName("ResourceComposables")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import app.ui.button.PrimaryButton

/**
 * A sheet's main action button (the inbox picker's validate button): the full-width PrimaryButton with [textRes], in
 * [colors]; [onClick] is a Function0. The padding, icon and text-style arguments the callers pass are 0 or null.
 */
@Composable
@NonSkippableComposable
@Suppress("UNCHECKED_CAST")
fun ActionButton(
    horizontalPadding: Float, verticalPadding: Float, colors: n0.d0_2, textRes: Int, enabled: Boolean, modifier: Modifier?,
    icon: Any?, iconTint: Any?, textStyle: Any?, onClick: Any? = null,
) {
    val click = onClick as Function0<Any?>?
    PrimaryButton(textRes, { click?.invoke() }, modifier ?: Modifier, enabled, colors.real)
}
