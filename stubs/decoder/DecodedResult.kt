// Stand-in for Coil's DecodeResult (library internal constructor).
package decoder

import android.graphics.drawable.Drawable

class DecodedResult(val drawable: Drawable, val isSampled: Boolean)
