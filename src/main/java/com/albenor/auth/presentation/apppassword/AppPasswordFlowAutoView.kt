/*
 * A scrolling Android view that renders the states of an app-password and IMAP setup flow: in
 * progress, error and success screens, most of them filled through the shared updateView helper.
 * Which layout shows (the new flow, the old result screen, or the inner IMAP layout) is set by
 * isImapOnly through updateVisibility, while updateView and setStepStatus errors switch to the old
 * layout. showAppPasswordFlow starts a main-thread timer that reveals a wait layout, and the
 * app-password error and success methods cancel it. Button listeners are replaced on every show
 * call, so the most recent callbacks are the ones that run.
 */
package com.albenor.auth.presentation.apppassword

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.albenor.auth.presentation.apppassword.LinearFlowStep.FlowStep
import com.albenor.auth.presentation.apppassword.LinearFlowStep.StepStatus
import app.viewbinding.ScrollFormBinding
import io.solvevia.android.R
import java.util.Locale
import textformat.fillPlaceholder
import textformat.styledText

@Keep
class AppPasswordFlowAutoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ScrollView(context, attrs, defStyle) {
    /**
     * Inflated with attach set to true, so the binding's views become this ScrollView's child at
     * construction; the binding is public so callers can reach its views directly.
     */
    val binding = ScrollFormBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Bound to the main looper so the delayed wait reveal runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null while a wait reveal is posted; showAppPasswordFlow checks it so that repeated calls
     * schedule only one reveal.
     */
    private var layoutWaitRunnable: Runnable? = null
    /**
     * Chooses between the inner IMAP layout and the new flow layout in updateVisibility.
     */
    private var isImapOnly: Boolean = false

    /**
     * setupView runs before updateVisibility, so the view starts with isImapOnly false and the new
     * flow layout showing.
     */
    init {
        setupView()
        updateVisibility()
    }

    fun hide() {
        if (this.visibility != VISIBLE) return
        this.visibility = GONE
    }

    /**
     * Android calls this when a child of this ScrollView is removed; it forgets the wait runnable
     * and stops the progress animation.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        layoutWaitRunnable = null
        binding.lottieFlowProgress.cancelAnimation()
    }

    fun show() {
        if (this.visibility == VISIBLE) return
        this.visibility = VISIBLE
    }

    /**
     * Visibility is re-applied at once, so the layout switch takes effect without another show
     * call.
     */
    fun setIsImapOnly(value: Boolean) {
        isImapOnly = value
        updateVisibility()
    }

    private fun setupView() {
        binding.secondStep.setLabel(
            styledText(context, context.getString(R.string.subscription_configuration_bullet_2))
        )
    }

    fun showAppPasswordFlow(provider: String) {
        // Resets the layouts to the isImapOnly choice, undoing an earlier error or result screen
        // that switched to the old layout.
        updateVisibility()

        // Fills provider_name with the provider's first character title-cased, e.g. "example"
        // becomes "Example"; an empty string stays empty.
        binding.footerView.text = context.getString(R.string.flow_auto_provider_setup_title).fillPlaceholder(
            "provider_name" to provider.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        )

        this.show()

        // While a timer is pending, later calls post nothing, so the delay counts from the first
        // call.
        if (layoutWaitRunnable == null) {
            // Reveal the "please wait" layout if the flow is still running after the delay
            val runnable = Runnable { binding.layoutWait.isVisible = true }
            layoutWaitRunnable = runnable
            // Fires after TIMER_PLEASE_WAIT milliseconds unless cancelPleaseWaitTimer removes it
            // first.
            handler.postDelayed(runnable, TIMER_PLEASE_WAIT)
        }
    }

    fun showAppPasswordFlowError(
        onPrimaryButtonClicked: () -> Unit,
        onSecondaryButtonClicked: () -> Unit,
    ) {
        // Cancels first so a still-pending reveal cannot fire after the error screen is shown.
        cancelPleaseWaitTimer()
        // Marks the first step failed and the second as next, which also switches to the old
        // layout.
        setStepStatus(FlowStep.WEBVIEW_AUTOMATION, StepStatus.ERROR)
        updateView(
            imageRes = R.drawable.ic_error_triangle,
            titleRes = R.string.flow_auto_provider_app_password_fail_title,
            descRes = R.string.flow_auto_provider_app_password_fail_desc,
            primaryRes = R.string.flow_auto_provider_app_password_fail_CTA_retry,
            secondaryRes = R.string.flow_auto_provider_app_password_fail_CTA_manual,
        )
        this.show()
        binding.primaryButton.setOnClickListener {
            onPrimaryButtonClicked()
        }
        binding.secondaryButton.setOnClickListener {
            onSecondaryButtonClicked()
        }
        binding.primaryButton.isVisible = true
        binding.secondaryButton.isVisible = true
        // Unlike the other result screens, this one also hides formLayout.
        binding.formLayout.isVisible = false
    }

    fun showAppPasswordFlowSuccess() {
        cancelPleaseWaitTimer()
        // Returns to the isImapOnly layout choice before the success animation plays.
        updateVisibility()
        binding.animationView.apply {
            isVisible = true
            playAnimation()
        }
    }

    fun showImapFlow(
        canFlowWithImapAutomation: Boolean,
        onPrimaryButtonClicked: () -> Unit,
        onSecondaryButtonClicked: () -> Unit,
    ) {
        // Without automation, the primary button carries the manual label and runs the secondary
        // action, and the secondary button is hidden, so only one manual option is offered.
        updateView(
            imageRes = R.drawable.ic_flow_auto,
            titleRes = R.string.activate_imap_native_title,
            descRes = R.string.activate_imap_native_description,
            primaryRes = if (canFlowWithImapAutomation) {
                R.string.activate_imap_native_cta_auto
            } else {
                R.string.activate_imap_native_cta_manual
            },
            secondaryRes = R.string.activate_imap_native_cta_manual,
        )
        this.show()
        binding.primaryButton.setOnClickListener {
            if (canFlowWithImapAutomation) {
                onPrimaryButtonClicked()
            } else {
                onSecondaryButtonClicked()
            }
        }
        binding.secondaryButton.setOnClickListener {
            onSecondaryButtonClicked()
        }
        binding.primaryButton.isVisible = true
        binding.secondaryButton.isVisible = canFlowWithImapAutomation
    }

    fun showImapFlowError(
        onPrimaryButtonClicked: () -> Unit,
        onSecondaryButtonClicked: () -> Unit,
        provider: String,
    ) {
        // Uses the same step marking as the app-password error screen.
        setStepStatus(FlowStep.WEBVIEW_AUTOMATION, StepStatus.ERROR)
        // The provider is passed through so the title and description placeholders show the
        // formatted name.
        updateView(
            imageRes = R.drawable.ic_error_triangle,
            titleRes = R.string.login_provider_imap_error_title,
            descRes = R.string.login_provider_imap_error_description,
            primaryRes = R.string.login_provider_imap_error_cta_retry,
            secondaryRes = R.string.login_provider_imap_error_cta_manual,
            providerName = provider,
        )
        this.show()
        binding.primaryButton.setOnClickListener {
            onPrimaryButtonClicked()
        }
        binding.secondaryButton.setOnClickListener {
            onSecondaryButtonClicked()
        }
        binding.primaryButton.isVisible = true
        binding.secondaryButton.isVisible = true
    }

    fun showImapFlowSuccess(onPrimaryButtonClicked: () -> Unit) {
        updateView(
            imageRes = R.drawable.ic_success_large,
            titleRes = R.string.login_provider_imap_success_title,
            descRes = R.string.login_provider_imap_success_description,
            primaryRes = R.string.login_provider_imap_success_cta,
        )
        this.show()
        binding.primaryButton.setOnClickListener {
            onPrimaryButtonClicked()
        }
        binding.primaryButton.isVisible = true
        // A single-action screen: the secondary button is hidden and keeps whatever listener it
        // had before.
        binding.secondaryButton.isVisible = false
    }

    /**
     * Only ERROR changes the step indicators; any other status just re-applies updateVisibility.
     */
    fun setStepStatus(step: FlowStep, status: StepStatus) {
        if (status == StepStatus.ERROR) {
            binding.layoutNewFlow.isVisible = false
            binding.layoutOld.isVisible = true

            when (step) {
                FlowStep.WEBVIEW_AUTOMATION -> {
                    binding.firstStep.setStatus(status)
                    // A failed automation step leaves the second step marked as the next one to
                    // do.
                    binding.secondStep.setStatus(StepStatus.NEXT)
                }

                FlowStep.LOGIN -> {
                    binding.secondStep.setStatus(status)
                }

                else -> {
                    // Do nothing
                }
            }
        } else {
            updateVisibility()
        }
    }

    fun hideLoading() {
        binding.lottieFlowProgress.apply {
            this.isVisible = false
            cancelAnimation()
        }
    }

    /**
     * Sets the image, the texts and the button labels, then switches to the old layout; a null
     * descRes hides the description view, and null button resources leave the earlier labels in
     * place.
     */
    private fun updateView(
        @DrawableRes imageRes: Int,
        @StringRes titleRes: Int,
        @StringRes descRes: Int? = null,
        @StringRes primaryRes: Int? = null,
        @StringRes secondaryRes: Int? = null,
        providerName: String = "",
    ) {
        var formattedProviderName = providerName
        // Matches case-insensitively, so any name containing "gmx" becomes exactly "GMX"; other
        // names only get their first letter title-cased, and the default empty name stays empty.
        if (formattedProviderName.lowercase().contains("gmx")) {
            formattedProviderName = "GMX"
        } else {
            formattedProviderName =
                formattedProviderName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }

        binding.imageView.setImageResource(imageRes)
        // The title string is rendered into subtitleView, and the description into titleView.
        binding.subtitleView.text = styledText(
            context,
            context.getString(titleRes)
                .fillPlaceholder("provider_name" to formattedProviderName)
        )
        binding.titleView.isVisible = descRes != null
        descRes?.let {
            binding.titleView.text = styledText(
                context,
                context.getString(it)
                    .fillPlaceholder("provider_name" to formattedProviderName)
            )
        }
        primaryRes?.let { binding.primaryButton.setText(it) }
        secondaryRes?.let { binding.secondaryButton.setText(it) }

        binding.layoutNewFlow.isVisible = false
        binding.layoutOld.isVisible = true
    }

    private fun cancelPleaseWaitTimer() {
        // Removes the pending reveal from the handler queue and clears the guard, so the next
        // showAppPasswordFlow can post a fresh timer.
        layoutWaitRunnable?.let { handler.removeCallbacks(it) }
        layoutWaitRunnable = null
    }

    /**
     * Exactly one of the three layouts is visible afterwards: the inner IMAP layout when
     * isImapOnly is true, the new flow layout otherwise.
     */
    private fun updateVisibility() {
        if (isImapOnly) {
            binding.layoutNewFlow.isVisible = false
            binding.layoutOld.isVisible = false
            binding.bindingInner.root.isVisible = true
        } else {
            binding.layoutNewFlow.isVisible = true
            binding.layoutOld.isVisible = false
            binding.bindingInner.root.isVisible = false
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the wait layout is revealed, here 15 seconds.
         */
        private const val TIMER_PLEASE_WAIT = 15000L

        /** The flow's button handlers in the form the Java click listeners call: each runs its action. */
        @JvmStatic fun onActionButtonClick(action: () -> Unit, view: View) = action()
        @JvmStatic fun onOpenButtonClick(action: () -> Unit, view: View) = action()
        @JvmStatic fun onCloseButtonClick(action: () -> Unit, view: View) = action()
        @JvmStatic fun onNextButtonClick(action: () -> Unit, view: View) = action()
        @JvmStatic fun onHelpButtonClick(action: () -> Unit, view: View) = action()
        @JvmStatic fun onRetryButtonClick(action: () -> Unit, view: View) = action()
    }
}
