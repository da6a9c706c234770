// Part of the app.components.IconComposables facade: the real material3 Checkbox with the app's packed colors (Kotlin for the Color arguments).
package app.components

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.graphics.Color

object IconCheckbox {
    @JvmStatic
    @Composable
    @NonSkippableComposable
    @Suppress("UNCHECKED_CAST")
    fun checkbox(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long, disabledColor: Long) {
        val onChange = onCheckedChange as ((Boolean) -> Any?)?
        Checkbox(
            checked,
            onChange?.let { change -> { value: Boolean -> change(value); Unit } },
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = Color(checkedColor.toULong()),
                uncheckedColor = Color(uncheckedColor.toULong()),
                checkmarkColor = Color(checkmarkColor.toULong()),
                disabledCheckedColor = Color(disabledColor.toULong()),
                disabledUncheckedColor = Color(disabledColor.toULong()),
            ),
        )
    }
}
