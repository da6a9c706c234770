// Facade of material3's TabRowDefaults under its minified name: a draws the real tab indicator (a 0 height keeps the default).
package app.feedback

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class b3_2 private constructor() {
    @Composable
    fun a(modifier: Modifier?, height: Float = 0f, color: Long) {
        // A 0 height draws material3's default height, where material's Indicator would draw a
        // zero-high line.
        if (height == 0f) {
            TabRowDefaults.SecondaryIndicator(modifier ?: Modifier, color = Color(color.toULong()))
        } else {
            TabRowDefaults.SecondaryIndicator(modifier ?: Modifier, Dp(height), Color(color.toULong()))
        }
    }

    companion object {
        @JvmField
        val a = b3_2()
    }
}
