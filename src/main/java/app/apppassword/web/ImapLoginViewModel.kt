package app.apppassword.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.solvevia.android.data.api.ImapDisabledException
import io.solvevia.android.data.api.InvalidCredentialsException
import io.solvevia.android.data.api.TimeoutException
import io.solvevia.android.data.api.UnknownErrorException
import com.albenor.auth.api.AuthResult
import com.albenor.auth.domain.model.AppPasswordFlowAuto
import app.auth3.AuthPreferences
import app.util.CommonUtils
import app.core2.MultiHolder
import app.dispatch4.DebugLogger
import app.imap.setup.ImapSettingsRepository
import app.authevents.AuthEventsObserver
import app.authevents.AuthStatusEvent
import authstate.ImapLoginViewModelState
import providers.ProviderType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tfa.TfaState
import app.apppassword.webview.GmailSettingsResponse
import app.apppassword.webview.ImapSettingsResponse
import app.apppassword.webview.SessionReady

class ImapLoginViewModel(
    private val holder: MultiHolder,
    private val preferencesManager: AuthPreferences,
) : ViewModel() {

    @JvmField var loginJob: Job? = null

    /** Cleared when a new page login starts (AppPasswordCallback), so a finished login is told from a running one. */
    @JvmField var loginCompleted = false
    val resultLiveData = MutableLiveData<ImapLoginResult>()

    /** The page flow's sheet state, the input it was reached with, and whether a prompt was shown (u0_2 kinds 10, 11). */
    @JvmField val state = androidx.lifecycle.m0_2()
    @JvmField var currentInput: String? = null
    @JvmField var promptShown = false
    @JvmField var guideEnabled = false

    /** The last step the provider's page reported to its DomChange bridge (u0_2 kind 11). */
    val currentStep = MutableStateFlow<pages.PageType?>(null)

    var pendingEmail: String? = null

    // Class-level properties (initialized within the class)
    private var isRetrying: Boolean = false
    /**
     * Starts as a plain Exception, so it is never null.
     */
    private var lastError: Exception = Exception()
    private var observerJob: Job? = null
    var isLoading: Boolean = false
        private set
    /**
     * Starts in Loading until a new state is set.
     */
    private val authStateSource = MutableStateFlow<ImapLoginViewModelState>(ImapLoginViewModelState.Loading)
    val authStateFlow: StateFlow<ImapLoginViewModelState>
        get() = authStateSource

    private var isFirstAttempt = true
    var autoFlow: AppPasswordFlowAuto? = null
    /** The auth API (primary), this model's holder and its preferences (tertiary), as the flow load reads them. */
    val dataHolder: app.cleaning.ComponentHolder2 by lazy { app.cleaning.ComponentHolder2(CommonUtils.api, holder, preferencesManager, 0) }
    var isFlowDirect: Boolean = true
    var error: Exception
        get() = lastError
        set(value) { lastError = value }

    /**
     * Reads and writes state on the viewModel argument, not on this instance. Returns false only
     * for GMAIL or ICLOUD after invalid credentials or a timeout, and true in every other case.
     */
    suspend fun attemptLogin(
        provider: ProviderType,
        viewModel: ImapLoginViewModel,
        email: String,
        password: String
    ): Boolean {
        try {
            val repo = viewModel.holder.imapRepository as ImapSettingsRepository
            val authResult = repo.saveImapSettings(
                email,
                password,
                null,
                null,
                false,
                null
            )

            DebugLogger.log(authResult.toString())
            val authEventsObserver = viewModel.holder.authEventsObserver as AuthEventsObserver

            // Publish the login status to the auth events observer
            authEventsObserver.statusEvents.value = AuthStatusEvent(authResult.status, provider.value)

            // OpenNextScreen is posted first. After 3000 ms, showLoading is posted only on a first
            // attempt, then Success.
            viewModel.resultLiveData.value = ImapLoginResult.OpenNextScreen
            delay(3000)
            if (viewModel.isFirstAttempt) viewModel.resultLiveData.value = ImapLoginResult.showLoading
            viewModel.resultLiveData.value = ImapLoginResult.Success(AuthResult(authResult.user))
            return true
        } catch (e: Exception) {
            // java.util.concurrent.CancellationException is what coroutine cancellation throws, so
            // a login cancelled during the delay ends here. Cancellation
            // posts no result.
            if (e is ImapDisabledException) {
                // Cleared so a later successful attempt skips showLoading.
                viewModel.isFirstAttempt = false
                viewModel.resultLiveData.value = ImapLoginResult.ShowImapNotEnabledError
                return true
            } else if (e is InvalidCredentialsException) {
                // Kept in lastError whether or not an error result is posted.
                viewModel.lastError = e // store the last error
                if (provider == ProviderType.GMAIL || provider == ProviderType.ICLOUD) {
                    return false
                }
                viewModel.resultLiveData.value = ImapLoginResult.Error(e)
                return true
            } else if (e is CancellationException) {
                // Coroutine cancelled, treat as stop
                return true
            } else if (e is UnknownErrorException) {
                viewModel.lastError = e // store the last error
                viewModel.resultLiveData.value = ImapLoginResult.Error(e)
                return true
            } else if (e is TimeoutException) {
                // A timeout is stored but never posted, for any provider.
                viewModel.lastError = e // store the last error
                if (provider == ProviderType.GMAIL || provider == ProviderType.ICLOUD) {
                    return false
                }
                return true
            } else {
                DebugLogger.log(e.toString())
                viewModel.resultLiveData.value = ImapLoginResult.Error(e)
                return true
            }
        }
    }

    /** The web flow's connection state: Loading while connecting, then a result or an error. */
    val authState = MutableLiveData<AuthState>()

    /** The two-factor states the provider's page reports. */
    val tfaState = MutableSharedFlow<TfaState>(replay = 1)

    /** The holder's roles under their types, as the web flow screen reads them. */
    val dependencies = Dependencies()

    inner class Dependencies {
        val authEventsObserver get() = holder.authEventsObserver as AuthEventsObserver
        val preferencesManager get() = this@ImapLoginViewModel.preferencesManager
    }

    /** Fetches the steps of the provider's app-password page; null when the server has none. */
    suspend fun loadProvider(provider: ProviderType) {
        autoFlow = withContext(Dispatchers.IO) {
            runCatching { CommonUtils.api.getAppPasswordFlow(provider.value).execute().body() }.getOrNull()
        }
    }

    /** Connects the mailbox with the captured app password and publishes the outcome. */
    suspend fun connectAccount(provider: ProviderType, password: String?, email: String) {
        try {
            val result = (holder.imapRepository as ImapSettingsRepository).saveImapSettings(email, password, null, null, false, null)
            dependencies.authEventsObserver.statusEvents.value = AuthStatusEvent(result.status, provider.value)
            authState.value = StartAuthResult(AuthResult(result.user))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            authState.value = LoginErrorState(e)
        }
    }

    /**
     * The page reached [url]: its handler's answer becomes the flow's state. An answer with the IMAP step's scripts
     * (and the next step's URL) is EnableImapEvent; the handler fails when it cannot read a provider script.
     */
    suspend fun onPageLoaded(handler: app.util2.AppUtils, url: String, currentUrl: String?) {
        val answer = try {
            handler.executeQuery(url, currentUrl)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            veldato.ServiceLocator.analyticsManager.logException(e)
            return
        }
        val next = when (answer) {
            is GmailSettingsResponse -> answer.imapNextStep
            is ImapSettingsResponse -> answer.nextStep
            is SessionReady -> answer.nextStep
            else -> null
        } ?: return
        authState.value = EnableImapEvent(next.settings, next.nextStepUrl)
    }

    companion object {
        /** The app's factory, which builds this view model over the IMAP login holder and the preferences. */
        val Factory: ViewModelProvider.Factory
            get() = DependencyFactory.viewModelFactory.invoke() as ViewModelProvider.Factory
    }

    override fun onCleared() {
        // Cancels the observer and any running login when the ViewModel is cleared.
        observerJob?.cancel()
        loginJob?.cancel()
        loginJob = null
    }
}
