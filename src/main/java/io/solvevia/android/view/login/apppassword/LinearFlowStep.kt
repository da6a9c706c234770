/*
 * Draws one row of a step list, with a title, an optional description and a Lottie status icon.
 * Its texts and starting status come from XML attributes at inflation. setStatus then restyles the
 * row: LOADING adds "..." to the title and starts an endless animation, while SUCCESS, ERROR and
 * NEXT strip the dots and show a fixed icon or none.
 */
package io.solvevia.android.view.login.apppassword

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import io.solvevia.android.R

/**
 * attrs is non-null, so this view can only be created through XML inflation.
 */
class LinearFlowStep(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    init {

        // xml attributes
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.LinearFlowStep)
        // The layout must be inflated before the lookups. The attribute indices are positions in
        // the styleable array, and the status defaults to 3, which is NEXT. recycle runs in
        // finally even if a lookup throws.
        try {
            LayoutInflater.from(context).inflate(R.layout.custom_linear_flow_step, this, true)


            // Set Texts
            findViewById<TextView>(R.id.textViewFlowStep)!!.text = a.getString(1)
            // The description is set only when the attribute is present, so otherwise the layout's
            // own text stays.
            a.getString(0)?.let { desc ->
                findViewById<TextView>(R.id.textViewFlowStepDesc)!!.text = desc
            }

            // Set Status
            a.getInt(2, 3).also { statusPos ->
                setStatus(StepStatus.values()[statusPos])
            }

        } finally {
            a.recycle()
        }

    }

    enum class FlowStepKind {
        APWD_GENERATION, IMAP_GENERATION, LOGIN
    }

    /**
     * XML status integers map to these constants by ordinal, so reordering them changes what
     * existing layouts mean.
     */
    enum class StepStatus {
        LOADING, SUCCESS, ERROR, NEXT
    }

    /**
     * Calling LOADING twice appends "..." twice. The other states remove every period, including
     * any in the original title, so "Step 1.2..." becomes "Step 12".
     */
    fun setStatus(status: StepStatus) {
        when (status) {
            StepStatus.LOADING -> {
                findViewById<TextView>(R.id.textViewFlowStep)!!.isEnabled = true
                val desc = findViewById<TextView>(R.id.textViewFlowStepDesc)!!
                // The description is shown only if it is non-blank. SUCCESS hides it, while ERROR
                // and NEXT leave its visibility unchanged.
                desc.text?.let { text ->
                    if (text.isNotBlank()) {
                        desc.visibility = View.VISIBLE
                    }
                }
                findViewById<LottieAnimationView>(R.id.lottieFlowStepStatus)!!.also {
                    it.visibility = View.VISIBLE
                    it.setAnimation(R.raw.progressbar)
                    it.repeatCount = LottieDrawable.INFINITE
                    it.playAnimation()
                }
                with(findViewById<TextView>(R.id.textViewFlowStep)!!) {
                    text = "$text..."
                }
            }

            StepStatus.SUCCESS -> {
                findViewById<TextView>(R.id.textViewFlowStep)!!.isEnabled = true
                findViewById<LottieAnimationView>(R.id.lottieFlowStepStatus)!!.also {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.ic_check_circle_fill_forest)
                }
                with(findViewById<TextView>(R.id.textViewFlowStep)!!) {
                    text = text.replace(Regex("\\."), "")
                }
                findViewById<TextView>(R.id.textViewFlowStepDesc)!!.visibility = View.GONE
            }
            StepStatus.ERROR -> {
                findViewById<TextView>(R.id.textViewFlowStep)!!.isEnabled = true
                findViewById<LottieAnimationView>(R.id.lottieFlowStepStatus)!!.also {
                    it.visibility = View.VISIBLE
                    it.setImageResource(R.drawable.ic_close_circle_fill)
                }
                with(findViewById<TextView>(R.id.textViewFlowStep)!!) {
                    text = text.replace(Regex("\\."), "")
                }
            }

            StepStatus.NEXT -> {
                // Only NEXT disables the title; every other status re-enables it.
                findViewById<TextView>(R.id.textViewFlowStep)!!.isEnabled = false
                findViewById<LottieAnimationView>(R.id.lottieFlowStepStatus)!!.also {
                    // INVISIBLE keeps the icon's space, so the row does not shift when a later
                    // status shows an icon.
                    it.visibility = View.INVISIBLE
                }
                with(findViewById<TextView>(R.id.textViewFlowStep)!!) {
                    text = text.replace(Regex("\\."), "")
                }
            }
        }
    }

}
