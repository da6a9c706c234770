// Facade of Anko's view property helpers (Anko is not served): handed on to the Android SDK.
package org.jetbrains.anko

import android.widget.TextView

/**
 * Reads the color, where Anko's getter throws.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
