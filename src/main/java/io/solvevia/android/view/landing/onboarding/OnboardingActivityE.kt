/*
 * Builds the onboarding E screen from its layout and connects the views to LandingViewModel.
 * onCreate inflates the binding and stores it in the binding field first. It then links the pager
 * to its dots, attaches helper objects to the email field and the continue button, and observes
 * the view model's three LiveData streams. The view model is created lazily, on first read, from
 * three OnboardingStoreProvider lambdas. suggestionCallback reads binding with !!, so it may only
 * run after onCreate has stored it.
 */
package io.solvevia.android.view.landing.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.o3_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.auth.provider.InboxClickListener
import app.auth3.AuthLauncher
import app.fragment.args.InputTextWatcher
import app.fragment.args.ScreensPagerAdapter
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
import onboarding.OnboardingAutoAdvance
import onboarding.OnboardingEffectHandler
import onboarding.OnboardingStoreProvider
import tracking.Analytics
import ui.FoxConnectProvider

/**
 * Onboarding E: four illustrations ([ScreensPagerAdapter] kind 5) above an email field, moving on every 7 s; on
 * the last slide it opens the landing screen unless the user is typing ([OnboardingAutoAdvance]). Continue
 * ([InboxClickListener]) or the keyboard's Done checks the email through [LandingViewModel];
 * [OnboardingEffectHandler] turns each outcome into UI work; the continue button is enabled while the field holds
 * text ([StateCollector] kind 10).
 */
class OnboardingActivityE : BaseActivity() {

    /**
     * Null until onCreate assigns the inflated binding, and it is never reset here; code that
     * reads it with !! fails with a NullPointerException before that point.
     */
    @JvmField
    var binding: o3_2? = null

    @JvmField
    val authLauncher: Lazy<AuthLauncher> = lazy { FoxConnectProvider.getFoxConnectManager() }

    /**
     * The three providers differ only in their second argument and fill ViewModelLazy's parameters
     * by position: 0 gives the store, 2 the factory and 1 the extras, as the casts show.
     */
    private val viewModel = ViewModelLazy(
        LandingViewModel::class,
        OnboardingStoreProvider(this, 0) as () -> ViewModelStore,
        OnboardingStoreProvider(this, 2) as () -> ViewModelProvider.Factory,
        OnboardingStoreProvider(this, 1) as () -> CreationExtras
    )

    val connectivityChecker: NetworkChecker by lazy { NetworkChecker(app, Dispatchers.IO) }

    /**
     * The first call creates the LandingViewModel through ViewModelLazy, and later calls return
     * the cached instance for as long as the activity's ViewModelStore keeps it.
     */
    fun getViewModel(): LandingViewModel = viewModel.value

    fun getAnalytics(): Analytics = analyticsManager

    /**
     * A new ScreenErrorHandler is built on every call rather than shared.
     */
    fun errorHandler(): ScreenErrorHandler = ScreenErrorHandler(this, analyticsManager)

    fun showToast(@StringRes message: Int) = AppUtils.showToast(this, message)

    /** Fills the email field with the suggestion the user picked. */
    fun suggestionCallback(): (Any?) -> Unit = { suggestion ->
        val editText = (binding!!.z as DefaultTextInputView).editText
        editText.setText(suggestion.toString())
        editText.setSelection(editText.length())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflate(layoutInflater)
        // Stored before any listener or observer is installed, because suggestionCallback
        // dereferences this field with !!.
        this.binding = binding
        setContentView(binding.root)
        val pager = binding.A as ViewPager2
        // Set before setViewPager2 on the next line, so the dots attach to a pager that already
        // has its adapter.
        pager.adapter = ScreensPagerAdapter(this, 5)
        (binding.d as DotsIndicator).setViewPager2(pager)
        val editText = (binding.z as DefaultTextInputView).editText
        // The 8 passed to both helpers is the same value as ID in the companion.
        editText.setOnEditorActionListener(EditorActionHandler(8, this))
        editText.addTextChangedListener(InputTextWatcher(8, this))
        (binding.c as ProgressButton).setOnClickListener(InboxClickListener(this, 1))
        // One handler receives values from both statusLiveData and suggestions. Observing with
        // this activity as lifecycle owner stops delivery once it is destroyed.
        val handler = OnboardingEffectHandler(this)
        getViewModel().statusLiveData.observe(this) { handler.invoke(it) }
        getViewModel().suggestions.observe(this) { handler.invoke(it) }
        val enabled = StateCollector(10, this)
        // LiveData calls observers on the main thread, so enabled receives each hasInputState
        // value there.
        getViewModel().hasInputState.observe(this) { enabled(it) }
        // Called after all observers are attached, and again on every onCreate, such as after a
        // rotation, against the same surviving view model.
        getViewModel().loadInitialData()
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch { OnboardingAutoAdvance(this@OnboardingActivityE, 3) }
    }

    companion object {
        // Read by helpers before they cast to this screen.
        const val ID = 8
        const val STABILITY = 0
        const val REQUEST_CODE = 0
        const val CLASS_INIT = 0

        /**
         * The view binding of layout/activity_onboarding_e.xml: b the root, c the continue button, d the dots,
         * e the suggestions, z the email field, A the slide pager.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): o3_2 {
            // Inflating with a null parent and attachToRoot false leaves the root without parent
            // layout params until setContentView adds it.
            val root = inflater.inflate(R.layout.activity_onboarding_e, null, false)
            // The arguments fill o3_2's constructor by position, so the views, the null and the
            // trailing 2 must keep this order.
            return o3_2(
                root,
                root.findViewById<ProgressButton>(R.id.onboardingEContinueButton),
                root.findViewById<DotsIndicator>(R.id.onboardingEDots),
                root.findViewById<ComposeView>(R.id.onboardingESuggestions),
                null,
                root.findViewById<DefaultTextInputView>(R.id.onboardingEEmailInput),
                root.findViewById<ViewPager2>(R.id.onboardingEPager),
                // its own kind: 5 is dialog_bad_provider's, whose parts o3_2 lays out in another order
                2
            )
        }
    }
}
