package io.solvevia.android.utils

import android.util.TypedValue
import android.widget.TextView

/** Sets this text's size in scaled pixels (sp). */
fun TextView.setTextSizeCompat(size: Int) = setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
