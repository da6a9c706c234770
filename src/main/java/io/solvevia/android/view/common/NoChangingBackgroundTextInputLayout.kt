/*
 * Keeps the edit text's background color filter from being replaced by the layout's own state
 * handling. Before each drawable-state change or error update, the current filter is read; after
 * the superclass call it is applied again. A null filter is applied too, so a filter set by the
 * superclass is removed.
 */
package io.solvevia.android.view.common

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.textfield.TextInputLayout

class NoChangingBackgroundTextInputLayout(context: Context, attrs: AttributeSet) :
	TextInputLayout(context, attrs, 0) {

    /**
     * Read fresh on each access, so it reflects whatever filter is set at that moment; null when
     * there is no edit text or background.
     */
    private val backgroundDefaultColorFilter: ColorFilter?
        get() = if (editText != null && editText?.background != null) {
            DrawableCompat.getColorFilter(
                editText!!.background
            )
        } else null

    /**
     * Does nothing without an edit text or background; passing null clears the filter.
     */
    fun applyColorFilter(filter: ColorFilter?) {
        if (editText != null && editText?.background != null) {
            val background: Drawable? = editText?.background

            background?.colorFilter = filter
        }
    }
    /*
     * Keeps the edit text background's color filter unchanged across
     * drawable state changes and errors.
    */
	override fun drawableStateChanged() {
        // Captured before super runs, since super may change the background's filter.
        val replaceFilter = backgroundDefaultColorFilter
		super.drawableStateChanged()
        applyColorFilter(replaceFilter)
	}

	override fun setError(errorText: CharSequence?) {
        val replaceFilter = backgroundDefaultColorFilter
		super.setError(errorText)
        applyColorFilter(replaceFilter)
	}
}
