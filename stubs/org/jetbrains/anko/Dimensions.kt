// Facade of Anko's dimension helpers (Anko is not served): dp to pixels through the display metrics.
package org.jetbrains.anko

import android.content.Context

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
