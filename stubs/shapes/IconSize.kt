// Facade: Compose foundation's RoundedCornerShape with the radius in dp.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object IconSize {
    @JvmStatic
    fun rounded(radiusDp: Int): Shape = RoundedCornerShape(radiusDp.dp)
}
