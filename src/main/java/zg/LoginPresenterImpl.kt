/*
 * Holds the attached view, the chosen provider and the last login job. login and submitEmail check
 * the address against the platform's email pattern and report problems through the view. login
 * then shows loading and checks connectivity in a coroutine on the given dispatcher. detachView
 * cancels that job before dropping the view.
 */
package zg

import android.util.Patterns
import app.network.NetworkChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import providers.ProviderType as EmailProvider

/**
 * Checks the form (email format, provider, password) and the connection before a login. While a
 * login runs the screen can't go back.
 */
class LoginPresenterImpl(
    private val interactor: LoginInteractor,
    private val dispatcher: CoroutineDispatcher,
    private val addInbox: Boolean,
    private val connectionState: NetworkChecker
) : LoginPresenter {

    private var view: LoginView? = null
    private var provider: EmailProvider? = null
    private var job: Job? = null

    override fun attachView(view: LoginView) {
        this.view = view
    }

    override fun detachView() {
        job?.cancel()
        view = null
    }

    override fun setProvider(provider: EmailProvider) {
        this.provider = provider
        view?.showProviderBanner(provider)
        if (provider == EmailProvider.GMAIL) view?.showAppPasswordState(provider)
    }

    override fun login(email: String, password: String?, background: Boolean) {
        // The local copy gives the coroutine below a non-null view, and it keeps that reference
        // even after detachView clears the field.
        val view = view ?: return
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.onInvalidEmail()
            return
        }
        // Null and empty passwords are rejected, but a password of only whitespace passes.
        if (password.isNullOrEmpty()) {
            view.showEmptyPasswordError()
            return
        }
        view.showLoading()
        // Each login starts a new scope and overwrites job, so canGoBack and detachView only ever
        // see the latest login.
        job = CoroutineScope(dispatcher).launch {
            if (!interactor.isOnline()) {
                view.hideLoading()
                view.showGenericError()
                return@launch
            }
            view.trackConnectionStarted()
        }
    }

    /**
     * Returns true when no login has started or the last one is no longer active.
     */
    override fun canGoBack(): Boolean = job?.isActive != true

    override fun isInputValid(): Boolean = provider != null

    /** Looks up the provider of [email]: an unknown domain is an IMAP (OTHER) provider. */
    override fun submitEmail(email: String) {
        val view = view ?: return
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.onInvalidEmail()
            return
        }
        // The key is the first label of the domain, after '@' and before its first dot, so a
        // domain x.y.z gives x.
        val found = EmailProvider[email.substringAfter('@').substringBefore('.')]
        if (addInbox) view.trackAddInboxProvider(found.id) else view.trackLoginProvider(found.id)
        view.onProviderLoaded(found)
    }

    override fun activateImap() {
        view?.openAppPasswordWebViewImapOnly()
    }
}
