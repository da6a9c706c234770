/*
 * Keeps the attached view and the Job of the most recent lookup. onDestroy cancels that Job and
 * drops the view.
 */
package io.solvevia.android.view.loginemail

import android.util.Patterns
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Next is allowed for a well-formed address; Next looks its provider up: a known provider goes on to
 * consent, none found shows the unknown-provider dialog, a failed lookup an error.
 */
class LoginEmailPresenterImpl(
    private val source: EmailLoginSource,
    private val dispatcher: CoroutineDispatcher
) : LoginEmailPresenter {

    private var view: LoginEmailView? = null
    private var job: Job? = null

    override fun attach(view: LoginEmailView) {
        this.view = view
    }

    override fun onDestroy() {
        job?.cancel()
        view = null
    }

    override fun onEmailChanged(email: String) {
        // Checked on every change, so Next follows the text as the user types.
        view?.setNextEnabled(Patterns.EMAIL_ADDRESS.matcher(email).matches())
    }

    override fun onNextClicked(email: String) {
        // Next does nothing when no view is attached.
        val view = view ?: return
        view.showLoading()
        view.setEmailEnabled(false)
        job = CoroutineScope(dispatcher).launch {
            // runCatching turns any failure, including an HttpException for a missing body, into
            // null, which then shows the error.
            val response = runCatching { source.lookup(email) }.getOrNull()
            // Loading ends and the field is re-enabled before the outcome is chosen, on every
            // path.
            view.hideLoading()
            view.setEmailEnabled(true)
            val provider = response?.provider
            when {
                response == null -> view.showError()
                // An empty provider string counts as unknown, just like null.
                provider.isNullOrEmpty() -> view.showUnknownProviderDialog()
                else -> view.openConsent(provider)
            }
        }
    }
}
