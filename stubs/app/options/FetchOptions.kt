// Stand-in for Coil's request Options (the fields the decoder kind reads; scaleMode is Scale as ordinal + 1).
package app.options

import android.content.Context
import android.graphics.Bitmap
import sizing.TargetSize

class FetchOptions(
    val context: Context,
    val config: Bitmap.Config?,
    val size: TargetSize,
    val scaleMode: Int,
    val allowRgb565: Boolean,
    val premultiplied: Boolean,
    val noUpscale: Boolean,
)
