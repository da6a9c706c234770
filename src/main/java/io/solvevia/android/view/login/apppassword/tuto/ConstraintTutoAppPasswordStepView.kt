/*
 * Acts as a compound view that inflates a fixed layout into itself. When built from XML with
 * attributes, it copies a drawable and a string from its styleable attributes into the layout's
 * icon image and title text.
 */
package io.solvevia.android.view.login.apppassword.tuto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.solvevia.android.R

class ConstraintTutoAppPasswordStepView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated children to this ConstraintLayout, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.custom_constraint_app_password_step, this, true)

        // With no attributes, which is the case when the view is built in code, the icon and title
        // keep the layout's defaults.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConstraintTutoAppPasswordStepView)
            try {
                // Reads the first and second entries of the styleable array by position.
                val icon = typedArray.getDrawable(0)
                val textTitle = typedArray.getString(1)

                val imageViewIcon: ImageView = findViewById<ImageView>(R.id.imageViewIcon)!!
                imageViewIcon.setImageDrawable(icon)

                val textViewTitle: TextView = findViewById<TextView>(R.id.textViewTitle)!!
                textViewTitle.text = textTitle
            } finally {
                // Recycling inside finally returns the TypedArray even if a lookup or a !! throws.
                typedArray.recycle()
            }
        }
    }
}
