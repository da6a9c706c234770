/*
 * Wraps an inflated button and progress spinner in a ConstraintLayout and styles both from XML
 * attributes when constructed. showLoading and hideLoading switch between two states: a disabled
 * button with hidden text and a visible spinner, or an enabled button with 18sp text and no
 * spinner. Clicks bypass the standard View listener. setOnClickListener only stores the listener,
 * and dispatchTouchEvent calls it on ACTION_UP while the inner button is enabled, then continues
 * normal dispatch.
 */
package io.solvevia.android.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.solvevia.android.R
import io.solvevia.android.Styleable
import kotlinx.android.synthetic.main.custom_view_progressbutton.view.*

class ProgressButton @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr:Int = 0):ConstraintLayout(context, attrs, defStyleAttr){
    companion object
    // Kept here rather than passed to View, so only dispatchTouchEvent ever invokes it.
    private var clickListener: OnClickListener? = null
    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.ProgressButton)
        LayoutInflater.from(context).inflate(R.layout.custom_view_progressbutton, this, true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // letterSpacing exists only from API 21, so older devices keep the default spacing.
            button.letterSpacing = 0.05f
        }
        button.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        button.textSize = 18f
        button.text = typedArray.getString(4)
        button.setTextColor(typedArray.getColor(5, Color.WHITE))
        button.background = typedArray.getDrawable(2)
        // MULTIPLY tints the spinner with the colour at index 3, or white when that attribute is
        // unset.
        progress.indeterminateDrawable.setColorFilter(typedArray.getColor(3, Color.WHITE)
                , PorterDuff.Mode.MULTIPLY)
        typedArray.recycle()
    }
    fun showLoading(){
        progress.visibility = View.VISIBLE
        button.isEnabled = false
        // A zero text size hides the label while the spinner shows.
        button.textSize = 0f
    }
    fun hideLoading(){
        progress.visibility = View.GONE
        button.isEnabled = true
        // Restores the same 18sp size that init set through the textSize property.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Because showLoading disables the button, taps during loading are ignored; the listener
        // receives this wrapper, not the inner button.
        if(event.action == MotionEvent.ACTION_UP && clickListener != null && button.isEnabled){
            clickListener!!.onClick(this)
        }
        return super.dispatchTouchEvent(event)
    }
    // Keeps the inner button's state in step, since dispatchTouchEvent checks the button and not
    // this layout.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }
}
