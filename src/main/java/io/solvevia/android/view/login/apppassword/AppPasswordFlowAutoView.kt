/*
 * Drives the automatic app password screen, inflated from one layout. It holds an image, a title
 * and subtitle, two buttons, three step rows and a Lottie progress animation. Callers toggle
 * visibility with show and hide, fill text through bindContent and mark progress per step with
 * setStepStatus. showProviderSetup is a preset that binds fixed setup texts, hides both buttons
 * and reveals the step rows. Each method looks its views up by id and asserts they exist, so the
 * layout must contain all of them.
 */
package io.solvevia.android.view.login.apppassword

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import providers.ProviderType
import io.solvevia.android.R
import io.solvevia.android.view.login.apppassword.LinearFlowStep.FlowStepKind
import io.solvevia.android.view.login.apppassword.LinearFlowStep.StepStatus
import textformat.fillPlaceholder

class AppPasswordFlowAutoView(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_view_app_password_flow_auto, this, true)
    }

    /**
     * Removing any child also stops the progress animation.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        findViewById<LottieAnimationView>(R.id.lottieFlowProgress)!!.cancelAnimation()
    }

    fun hide() {
        // Only a visible view is hidden, so an INVISIBLE view stays INVISIBLE rather than becoming
        // GONE.
        if (visibility == View.VISIBLE) visibility = View.GONE
    }

    fun hideFlowProgress() {
        findViewById<LottieAnimationView>(R.id.lottieFlowProgress)!!.visibility = View.GONE
        // Hiding alone would not stop the animation, so it is cancelled too.
        findViewById<LottieAnimationView>(R.id.lottieFlowProgress)!!.cancelAnimation()
    }

    /**
     * Each step kind maps to exactly one row in the layout.
     */
    fun setStepStatus(kind: FlowStepKind, status: StepStatus) {
        when (kind) {
            FlowStepKind.APWD_GENERATION -> findViewById<LinearFlowStep>(R.id.flowStepApwd)!!.setStatus(status)
            FlowStepKind.IMAP_GENERATION -> findViewById<LinearFlowStep>(R.id.flowStepImap)!!.setStatus(status)
            FlowStepKind.LOGIN -> findViewById<LinearFlowStep>(R.id.flowStepLogin)!!.setStatus(status)
        }
    }

    fun show() {
        // Both GONE and INVISIBLE become VISIBLE.
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
    }

    /**
     * The provider string fills the provider_name placeholder in the title and subtitle.
     */
    fun showProviderSetup(provider: String) {
        bindContent(
            image = R.drawable.fox_error_wire_grey,
            titleId = R.string.flow_auto_provider_setup_title,
            subtitleId = R.string.flow_auto_provider_setup_desc,
            provider = provider,
        )
        findViewById<MaterialButton>(R.id.buttonPrimary)!!.visibility = View.GONE
        findViewById<MaterialButton>(R.id.buttonSecondary)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.containerApwdSteps)!!.visibility = View.VISIBLE
        // The IMAP row is made visible only for Gmail; for other providers it keeps whatever
        // visibility it already has.
        if (ProviderType.toMailProvider(provider) == ProviderType.GMAIL) {
            findViewById<LinearFlowStep>(R.id.flowStepImap)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Updates only text and the image. Button visibility is left alone, so buttons hidden by
     * showProviderSetup stay hidden after a later call.
     */
    fun bindContent(
        image: Int,
        titleId: Int,
        subtitleId: Int? = null,
        primaryId: Int? = null,
        secondaryId: Int? = null,
        provider: String? = "",
    ) {
        findViewById<ImageView>(R.id.imageView)!!.setImageResource(image)
        // A null provider fills the placeholder with an empty string.
        findViewById<TextView>(R.id.textViewTitle)!!.text = context.getString(titleId).fillPlaceholder(
            Pair("provider_name", provider.orEmpty())
        )
        // The subtitle is hidden whenever no id is given, which clears any subtitle from an
        // earlier call.
        findViewById<TextView>(R.id.textViewSubtitle)!!.visibility = if (subtitleId != null) View.VISIBLE else View.GONE
        subtitleId?.let {
            findViewById<TextView>(R.id.textViewSubtitle)!!.text = context.getString(it).fillPlaceholder(
                Pair("provider_name", provider.orEmpty())
            )
        }
        // A null id leaves the button's previous text in place instead of clearing it.
        primaryId?.let {
            findViewById<MaterialButton>(R.id.buttonPrimary)!!.setText(it)
        }
        secondaryId?.let {
            findViewById<MaterialButton>(R.id.buttonSecondary)!!.setText(it)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
