// Stand-in for Material's keyboard-showing runnable (library internal): focuses the view and shows the keyboard.
package com.google.android.material.datepicker

import android.view.View
import android.view.inputmethod.InputMethodManager

class i(private val view: View, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 1)
    }
}
