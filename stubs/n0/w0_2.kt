// Stand-in for a back-navigation icon button under its minified name (n0.w0_2.a): material3's IconButton with the
// back arrow, running onClick; the composer is handed in explicitly, as the shrunk callers do.
package n0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object w0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION", "UNUSED_PARAMETER")
    fun a(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = {
            IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
        (button as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
