/*
 * Pairs an EditText, configured from XML attributes, with a status icon, and tracks a three-state
 * check result: null when unchecked, true for success and false for error. setCheckError and
 * setCheckSuccess each show their own icon after calling the other with false, which hides the
 * icon. Each one returns early once the result already matches its own outcome, so an error or
 * success state persists until the opposite setter is called. setSuccess changes the stored result
 * without touching the icon.
 */
package io.solvevia.android.view.common

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import io.solvevia.android.R
import io.solvevia.android.Styleable
import kotlinx.android.synthetic.main.custom_view_check_edittext.view.*

class CheckEditText @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet,
                                              defStyleAttr:Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){
    private var checkResult:Boolean? = null
    init {
        val typedArray = this.context.obtainStyledAttributes(attrs, Styleable.CheckEditText)
        try {
            val hint = typedArray.getString(3)

            LayoutInflater.from(context).inflate(R.layout.custom_view_check_edittext,this, true)

            var inputType = 0
            var maxLengthInput = -1
            var inputImeOptions = EditorInfo.IME_ACTION_NEXT

            val attrCount = typedArray.indexCount
            // getIndex walks only the attributes actually set, so unset ones keep the defaults
            // above.
            for (i in 0 until attrCount) {
                val attr = typedArray.getIndex(i)
                when (attr) {
                    0 -> {
                        maxLengthInput = typedArray.getInt(attr, maxLengthInput)
                    }
                    1 -> inputType =
                            typedArray.getInt(attr, inputType)
                    2 -> inputImeOptions =
                            typedArray.getInt(attr, inputImeOptions)
                }
            }

            editText.apply {
                // A value of -1 means no limit. When a limit is set, this filter replaces any
                // existing filters.
                if (maxLengthInput != -1) {
                    filters = arrayOf(InputFilter.LengthFilter(maxLengthInput))
                }
                imeOptions = inputImeOptions
                this.inputType = inputType
                this.hint = hint
            }
        } finally {
            typedArray.recycle()
        }
    }

    fun setCheckError(error: Boolean){
        // Once an error is stored, further calls are ignored, including setCheckError(false); only
        // setCheckSuccess(true) leaves this state.
        if(checkResult == false){
            return
        }
        if(error) {
            // From null, setCheckSuccess(false) hides the icon and stores false; the error icon is
            // then shown and false is stored again. From true, that call returns early, but the
            // lines below still switch to the error state.
            setCheckSuccess(false)
            imageView.setImageResource(R.drawable.ic_error_framboise)
        }
        imageView.visibility = if(error) View.VISIBLE else View.GONE
        // setCheckError(false) from null or true hides the icon but stores true.
        checkResult = !error
    }
    fun getCheckResult() = checkResult

    fun setSuccess(t: Boolean?) {
        checkResult = t
    }

    fun setCheckSuccess(success: Boolean) {
        // Success is sticky until setCheckError(true) or setSuccess changes it.
        if(checkResult == true){
            return
        }
        if(success) {
            setCheckError(false)
            imageView.setImageResource(R.drawable.ic_check)
        }
        imageView.visibility = if(success) View.VISIBLE else View.GONE
        checkResult = success
    }
    fun setOnClickErrorListener(listener:()->Unit){
        imageView.setOnClickListener {
            // Fires while the result is null or false, so tapping the success icon does nothing.
            if(getCheckResult() != true){
                listener()
            }
        }
    }
}
