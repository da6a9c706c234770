/*
 * Runs the add-mailbox screen. onCreate inflates and stores the binding, wires the email field and
 * continue button to helper objects, and may show the provider dialog. It then starts one
 * coroutine on lifecycleScope. The two intent values are read through InboxLazyProvider only when
 * first needed. The dialog appears only when the unavailable value is exactly true.
 * SettingsViewModel is created on first read from further InboxLazyProvider lambdas. setLoading
 * dereferences binding with !!, so it must not run before onCreate has stored it.
 */
package io.solvevia.android.view.login

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.m1_2
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.dialog.EnrollmentEventTask
import app.auth.provider.InboxClickListener
import app.auth.provider.InboxLazyProvider
import app.auth.provider.SettingsViewModel
import app.auth3.AuthLauncher
import app.fragment.args.InputTextWatcher
import app.helpers.AppUtils
import app.landing.ProviderUnavailableDialog
import app.landing.ScreenErrorHandler
import app.network.NetworkChecker
import app.predraw.EditorActionHandler
import app.ui.base.BaseActivity
import com.albenor.auth.presentation.customviews.DefaultTextInputView
import com.albenor.auth.presentation.customviews.ProgressButton
import io.solvevia.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.Analytics
import ui.FoxConnectProvider

/**
 * Adds a mailbox to the signed-in account; the sign-in flows come back here with KEY_UNAVAILABLE
 * and KEY_PROVIDER when the provider takes no new mailboxes. The typed address goes to
 * [SettingsViewModel] (continue: [InboxClickListener] kind 0, keyboard Done: [EditorActionHandler],
 * each change: [InputTextWatcher] kind 9); its LoginEvents are handled by LoginEventCollector
 * ([EnrollmentEventTask] kind 16).
 */
class AddInboxActivity : BaseActivity() {

    /** The view binding of layout/activity_add_inbox_email.xml: b the root, c the continue button, d the suggestions, e the email field. */
    @JvmField
    var binding: m1_2? = null

    @JvmField
    val authLauncherHolder: Lazy<AuthLauncher> = lazy { FoxConnectProvider.getFoxConnectManager() }

    /** KEY_UNAVAILABLE of the intent: the sign-in came back because the provider takes no new mailboxes. */
    val unavailable: Lazy<Any?> = lazy(InboxLazyProvider(this, 0) as () -> Any?)

    /** KEY_PROVIDER of the intent. */
    val providerFlow: Lazy<Any?> = lazy(InboxLazyProvider(this, 1) as () -> Any?)

    /**
     * Selectors 2, 4 and 3 supply the store, factory and extras by position, as the casts show.
     * The view model is created on first access and kept as long as the activity's ViewModelStore
     * holds it.
     */
    val viewModel: SettingsViewModel by ViewModelLazy(
        SettingsViewModel::class,
        InboxLazyProvider(this, 2) as () -> ViewModelStore,
        InboxLazyProvider(this, 4) as () -> ViewModelProvider.Factory,
        InboxLazyProvider(this, 3) as () -> CreationExtras
    )

    val connectivityChecker: NetworkChecker by lazy { NetworkChecker(app, Dispatchers.IO) }

    /**
     * A new ScreenErrorHandler is built on every call.
     */
    fun errorHandler(): ScreenErrorHandler = ScreenErrorHandler(this, analyticsManager)

    fun getAnalytics(): Analytics = analyticsManager

    fun showToast(@StringRes message: Int) = AppUtils.showToast(this, message)

    /** The continue button shows its progress while the provider is looked up. */
    fun setLoading(loading: Boolean) {
        // Throws a NullPointerException if called before onCreate has assigned binding.
        val button = binding!!.c as ProgressButton
        if (loading) button.showLoading() else button.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = inflate(layoutInflater)
        this.binding = binding
        // binding is assigned before any listener is attached, so callbacks that reach setLoading
        // find it set.
        setContentView(binding.root)
        val editText = (binding.e as DefaultTextInputView).editText
        // ID here is 9, the same value passed literally to InputTextWatcher on the next line.
        editText.setOnEditorActionListener(EditorActionHandler(ID, this))
        editText.addTextChangedListener(InputTextWatcher(9, this))
        (binding.c as ProgressButton).setOnClickListener(InboxClickListener(this, 0))
        // As on the landing screens, a provider that takes no new mailboxes is told in a dialog.
        if (unavailable.value == true) {
            // Reached only when unavailable holds exactly true. A missing extra, null or any other
            // value skips the dialog, because unavailable is typed Any?.
            val dialog = ProviderUnavailableDialog()
            // A missing KEY_PROVIDER passes as null through the String? cast, but a value of
            // another type would throw ClassCastException here.
            dialog.arguments = Bundle().apply { putString("PROVIDER_NAME", providerFlow.value as String?) }
            // The tag is the dialog's class name, so the instance can be looked up with
            // findFragmentByTag using that same name.
            dialog.show(supportFragmentManager, ProviderUnavailableDialog::class.java.name)
        }
        // The cast lets the task object be invoked as a suspend block on the launched scope.
        // Because it runs in lifecycleScope, the collection is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { (EnrollmentEventTask(this@AddInboxActivity, null, 16) as suspend CoroutineScope.() -> Any?).invoke(this) }
    }

    companion object {
        // Read by helpers before they cast to this screen.
        const val ID = 9
        const val STABILITY = 0
        const val REQUEST_CODE = 0

        @JvmStatic
        fun inflate(inflater: LayoutInflater): m1_2 {
            // Inflated without a parent; the root must be a ConstraintLayout or the cast below
            // throws a ClassCastException.
            val root = inflater.inflate(R.layout.activity_add_inbox_email, null, false)
            // The arguments fill m1_2's constructor by position, so the views, the null and the
            // trailing 4 must keep this order.
            return m1_2(
                root as ConstraintLayout,
                root.findViewById<ProgressButton>(R.id.addInboxContinueButton),
                root.findViewById<ComposeView>(R.id.addInboxSuggestions),
                root.findViewById<DefaultTextInputView>(R.id.addInboxEmailInput),
                null,
                4
            )
        }
    }
}
