/*
 * Shows onboarding C. The companion's inflate builds the binding, whose loosely typed fields are
 * cast to ViewPager2, DefaultTextInputView, ProgressButton and DotsIndicator where they are used.
 * The email field feeds LandingViewModel through the same editor, text-watcher and click path as
 * the landing screens. statusLiveData and suggestions both go to one OnboardingStateHandler, and
 * hasInputState drives StateCollector kind 8. OnboardingActivityCViewModelLambda kinds supply the
 * view-model producers. Helpers such as suggestionCallback read binding with !!, so they need
 * onCreate to have run.
 */
package io.solvevia.android.view.landing.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.auth3.AuthLauncher
import app.cleaning.ActivityAppPasswordBinding
import app.fragment.args.InputTextWatcher
import app.helpers.AppUtils
import app.landing.LandingViewModel
import app.landing.ScreenErrorHandler
import app.landing.StateCollector
import app.network.NetworkChecker
import app.predraw.EditorActionHandler
import app.ui.base.BaseActivity
import com.albenor.auth.presentation.customviews.DefaultTextInputView
import com.albenor.auth.presentation.customviews.ProgressButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import io.solvevia.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.OnboardingActivityCViewModelLambda
import onboarding.OnboardingAutoAdvance
import onboarding.OnboardingPagerAdapter
import onboarding.OnboardingStateHandler
import tracking.Analytics
import ui.FoxConnectProvider

/**
 * Onboarding C: four text slides ([OnboardingPagerAdapter]) above an email field, moving on every 7 s; on the
 * last slide it opens the landing screen unless the user is typing ([OnboardingAutoAdvance]). The email goes
 * through [LandingViewModel] as on the landing screens; [OnboardingStateHandler] turns each outcome into UI
 * work, and the continue button is enabled while the field holds text ([StateCollector] kind 8).
 */
class OnboardingActivityC : BaseActivity() {

    @JvmField
    var binding: ActivityAppPasswordBinding? = null

    @JvmField
    val authLauncher: Lazy<AuthLauncher> = lazy { FoxConnectProvider.getFoxConnectManager() }

    /**
     * Kinds 0, 2 and 1 go into ViewModelLazy's store, factory and extras slots in that order. The
     * view model is built on the first getViewModel call.
     */
    private val viewModel = ViewModelLazy(
        LandingViewModel::class,
        OnboardingActivityCViewModelLambda(this, 0) as () -> ViewModelStore,
        OnboardingActivityCViewModelLambda(this, 2) as () -> ViewModelProvider.Factory,
        OnboardingActivityCViewModelLambda(this, 1) as () -> CreationExtras
    )

    /**
     * Built once on first access, with the app and the IO dispatcher.
     */
    val connectivityChecker: NetworkChecker by lazy { NetworkChecker(app, Dispatchers.IO) }

    fun getViewModel(): LandingViewModel = viewModel.value

    fun getAnalytics(): Analytics = analyticsManager

    /**
     * Each call builds a new handler bound to this screen and its analytics.
     */
    fun errorHandler(): ScreenErrorHandler = ScreenErrorHandler(this, analyticsManager)

    fun showToast(@StringRes message: Int) = AppUtils.showToast(this, message)

    /** Fills the email field with the suggestion the user picked. */
    fun suggestionCallback(): (Any?) -> Unit = { suggestion ->
        val editText = (binding!!.emailInput as DefaultTextInputView).editText
        editText.setText(suggestion.toString())
        editText.setSelection(editText.length())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes from the companion's inflate, so it must stay in step with the layout
        // it reads.
        val binding = inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.getRoot())
        val pager = binding.pager as ViewPager2
        pager.adapter = OnboardingPagerAdapter(this)
        (binding.dotsIndicator as DotsIndicator).setViewPager2(pager)
        val editText = (binding.emailInput as DefaultTextInputView).editText
        // The 7 given to both helpers equals this screen's ID.
        editText.setOnEditorActionListener(EditorActionHandler(7, this))
        editText.addTextChangedListener(InputTextWatcher(7, this))
        (binding.continueButton as ProgressButton).setOnClickListener {
            getViewModel().validateEmail(editText.text.toString().trim())
        }
        val handler = OnboardingStateHandler(this)
        // A single handler receives both status events and suggestion lists and must tell them
        // apart by value.
        getViewModel().statusLiveData.observe(this) { handler.invoke(it) }
        getViewModel().suggestions.observe(this) { handler.invoke(it) }
        val enabled = StateCollector(8, this)
        // Kind 8 follows hasInputState, which is what keeps the continue button in step with the
        // field.
        getViewModel().hasInputState.observe(this) { enabled(it) }
        // Loading starts only after every observer is registered, and before the auto-advance
        // coroutine begins.
        getViewModel().loadInitialData()
        // Kind 1 selects this screen's behaviour, and lifecycleScope ties the coroutine to this
        // activity.
        lifecycleScope.launch { OnboardingAutoAdvance(this@OnboardingActivityC, 1) }
    }

    companion object {
        // Read by helpers before they cast to this screen.
        const val ID = 7
        const val STABILITY = 0
        const val FLAGS = 0

        /** The view binding of layout/activity_onboarding_c.xml (kind 1). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAppPasswordBinding {
            // The root is inflated without a parent, and setContentView attaches it later.
            val root = inflater.inflate(R.layout.activity_onboarding_c, null, false)
            // The found views must be passed in the constructor's order: pager, email input,
            // continue button, suggestions, dots, then kind 1.
            return ActivityAppPasswordBinding(
                root,
                root.findViewById<ViewPager2>(R.id.onboardingCPager),
                root.findViewById<DefaultTextInputView>(R.id.onboardingCEmailInput),
                root.findViewById<ProgressButton>(R.id.onboardingCContinueButton),
                root.findViewById<ComposeView>(R.id.onboardingCSuggestions),
                root.findViewById<DotsIndicator>(R.id.onboardingCDots),
                1
            )
        }
    }
}
