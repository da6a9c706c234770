/*
 * Inflates a numbered step row into itself and fills its position, title and subtitle from XML
 * attributes. When the view is built without attrs, the text views keep whatever the layout
 * defines.
 */
package io.solvevia.android.view.login.apppassword

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.solvevia.android.R
import io.solvevia.android.Styleable
import kotlinx.android.synthetic.main.custom_constraint_app_password_step.view.*

class ConstraintAppPasswordStepView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_constraint_app_password_step, this, true)

        // Skipped when the view is created in code without an AttributeSet.
        attrs?.let {
            val a = this.context.obtainStyledAttributes(attrs, Styleable.ConstraintAppPasswordStepView)
            val stepBinding = this

            try {

                // Defaults to 0, so an unset position displays "0".
                val position = a.getInteger(0, 0)
                val title = a.getString(2)
                val subtitle = a.getString(1)

                stepBinding.textViewPosition.text = position.toString()
                stepBinding.textViewTitle.text = title
                stepBinding.textViewSubtitle.text = subtitle

            } finally {
                // The finally block recycles the TypedArray even if setting the text throws.
                a.recycle()
            }
        }
    }
}
