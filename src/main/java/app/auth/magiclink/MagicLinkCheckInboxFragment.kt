/*
 * Shows the check-your-inbox screen after a magic link is sent. onCreateView looks up every
 * required child and stores them in binding. onViewCreated then builds the presenter, fills the
 * title, wires the click listeners, sets the reconnect area's visibility, adds a menu and starts
 * the presenter job. The email, provider data and resend timer are built lazily on first read, and
 * onDestroy cancels the timer and the presenter job.
 */
package app.auth.magiclink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsEvent
import app.flow.UserRepositoryWrapper
import app.helpers.MagicLinkInboxBinding
import app.rollback.RollbackPresenter
import app.text.formatTemplate
import app.ui.base.AbstractServicesFragment
import app.helpers.AppUtils
import com.airbnb.lottie.LottieAnimationView
import io.solvevia.android.R
import io.solvevia.android.domain.model.UserProviderData
import com.albenor.auth.presentation.customviews.ProgressButton
import kotlinx.coroutines.Dispatchers

public class MagicLinkCheckInboxFragment : AbstractServicesFragment() {

    private val initialStateLazy = lazy(InboxStateInitializer)

    /**
     * The integer picks which value InboxLazyInitializer builds; the casts where they are read
     * show that 2 yields the provider data, 1 the email and 0 the resend timer.
     */
    private val providerDataLazy = lazy(InboxLazyInitializer(this, 2))

    private val emailLazy = lazy(InboxLazyInitializer(this, 1))

    private val resendTimerLazy = lazy(InboxLazyInitializer(this, 0))

    /**
     * Null until onCreateView finds all required views; every read uses !!, so the methods below
     * may only run once the view exists.
     */
    var binding: MagicLinkInboxBinding? = null
    lateinit var presenter: RollbackPresenter

    override public fun onResume() {
        super.onResume()
        activity?.let {
            analyticsManager.trackScreen(
                it, AnalyticsEvent.MAGIC_CHECK_MAIL.value,
                true
            )
        }
    }

    override fun onDestroy() {
        (resendTimerLazy.value as ResendTimer).cancel()
        // The presenter is assigned only in onViewCreated, so a fragment destroyed before its view
        // was created has no job to cancel.
        if (::presenter.isInitialized) {
            presenter.cancelJob()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = RollbackPresenter(
            UserRepositoryWrapper(userRepository),
            Dispatchers.Main
        )
        val titleText = getString(R.string.magic_check_email_title).formatTemplate(
            "email" to (emailLazy.value as String)
        )
        // The email key of the title template is filled from emailLazy, and AppUtils.colorizeText
        // gets the result with the aquamarine colour.
        AppUtils.colorizeText(binding!!.textViewTitle as TextView, titleText, R.color.aquamarine)

        (binding!!.buttonResend as TextView).setOnClickListener(InboxClickListener(this, 0))
        (binding!!.buttonMagicLinkMailApp as ProgressButton).setOnClickListener(InboxClickListener(this, 1))

        with (binding!!.reconnectContainer as ConstraintLayout) {
            // A true isShutdown hides the reconnect container, and false shows it.
            visibility = when ((providerDataLazy.value as UserProviderData).isShutdown) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }

        (binding!!.textViewMagicLinkConnect as TextView).setOnClickListener(InboxClickListener(this, 2))
        // Tying the provider to viewLifecycleOwner removes the menu when the view is destroyed.
        requireActivity().addMenuProvider(MagicLinkMenu(this, 0), viewLifecycleOwner)
        presenter.initJob(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_magic_link_check_inbox, container, false)
        // missingId always holds the id being looked up, so the exception names the first absent
        // view.
        var missingId = R.id.buttonMagicLinkMailApp
        run {
            // Any null lookup leaves run early and falls through to the throw; the animation,
            // not-received and subtitle views are only checked for presence.
            val buttonMagicLinkMailApp = ViewBindings.findChildViewById<ProgressButton>(view, missingId) ?: return@run
            missingId = R.id.buttonResend
            val buttonResend = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.mailSentAnim
            ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            missingId = R.id.progressSended
            val progressSended = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            missingId = R.id.reconnectContainer
            val reconnectContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.textViewMagicLinkConnect
            val textViewMagicLinkConnect = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textViewMailSent
            val textViewMailSent = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textViewNotReceived
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textViewSubtitle
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textViewTitle
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.textViewTryIn
            val textViewTryIn = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            val root = view as ScrollView
            binding = MagicLinkInboxBinding(
                root, buttonMagicLinkMailApp, buttonResend, progressSended, reconnectContainer,
                textViewMagicLinkConnect, textViewMailSent, textViewTitle, textViewTryIn, 7
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Needs binding, so it may only run after onCreateView has succeeded.
     */
    fun showResendCountdown() {
        (binding!!.textViewTryIn as TextView).visibility = View.VISIBLE
        (resendTimerLazy.value as ResendTimer).start()
    }

    fun hideSendingIndicator() {
        (binding!!.progressSended as ProgressBar).visibility = View.GONE
    }
}
