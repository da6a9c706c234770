package io.solvevia.android.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import com.google.android.material.textfield.TextInputEditText

/**
 * Clears focus, and any blank text, when the keyboard is hidden with back
 */

class ClearFocusEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {
	override fun onKeyPreIme(i: Int, keyEvent: KeyEvent?): Boolean {
		if (i == KeyEvent.KEYCODE_BACK) {
			// Whitespace-only text is cleared too; null text skips this branch.
			if (this.text?.trim()?.isBlank() == true) {
				this.setText(null)
			}
			clearFocus()
		}
		// Passing super's result on leaves the back key unconsumed.
		return super.onKeyPreIme(i, keyEvent)
	}
}
