/*
 * Drives the Microsoft web sign-in. startLogin fetches the page URL for the view, the page's
 * callback URLs come back through onSuccess or onError, and onSuccess signs in and picks the next
 * screen. All coroutines share one scope on the UI dispatcher with its own Job, so onDestroy
 * cancels every pending call at once. Every view call uses ?., so results that arrive after the
 * view is dropped are ignored. userToken, stored by startLogin, later decides the route after a
 * successful sign-in.
 */
package io.solvevia.android.view.login.microsoft

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MicrosoftPresenterImpl(
    private val authApi: MicrosoftAuthApi,
    uiDispatcher: CoroutineDispatcher
) : MicrosoftPresenter {

    private val scope = CoroutineScope(uiDispatcher + Job())
    private var view: MicrosoftWebListener? = null
    /** The signed-in user's token the screen was opened with: the mailbox is then associated to that user. */
    private var userToken: String? = null

    override fun attachView(view: MicrosoftWebListener) {
        this.view = view
    }

    override fun startLogin(email: String, token: String?) {
        userToken = token
        view?.showProgress()
        scope.launch {
            try {
                // Any exception from building the URL shows an error. hideProgress sits in
                // finally, so the progress is cleared on success and failure alike.
                view?.loadUrl(authApi.buildLoginUrl(email, token))
            } catch (e: Exception) {
                view?.showError()
            } finally {
                view?.hideProgress()
            }
        }
    }

    override fun onSuccess(url: String) {
        // For example, a URL ending in ?token=abc&x=1 yields abc. A URL without ? or without a
        // token pair yields null and an error, before any progress is shown.
        val accessToken = queryParameter(url, "token")
        if (accessToken.isNullOrEmpty()) {
            view?.showError()
            return
        }
        view?.hideWebView()
        view?.showProgress()
        scope.launch {
            try {
                val user = authApi.login(accessToken)
                view?.setUserId(user.hash)
                // The order matters: a stored userToken wins over the user-form check, so adding a
                // mailbox never opens the form.
                when {
                    userToken != null -> {
                        view?.showAccountAssociated()
                        view?.navigateToFetch()
                    }
                    // A new user fills the user form first.
                    user.isUserFormRequired() -> view?.onAccountCreated(user.firstName.orEmpty(), "")
                    else -> view?.navigateToFetch()
                }
            } catch (e: IOException) {
                // The page is shown again and the sign-in restarts.
                view?.showTryAgain()
                // The IOException case is caught before the general Exception, so network failures
                // bring the page back instead of the generic error.
                view?.showWebView()
            } catch (e: Exception) {
                // Every failure other than an IOException shows the generic error.
                view?.showError()
            } finally {
                view?.hideProgress()
            }
        }
    }

    /** An address already associated to another user closes the screen; any other error is shown. */
    override fun onError(url: String) {
        // A missing error parameter gives null, which is not equal to true and falls through to
        // the generic error.
        if (queryParameter(url, "error")?.contains("already_associated") == true) {
            view?.showEmailAlreadyAssociated()
            view?.closeScreen()
        } else {
            view?.showError()
        }
    }

    override fun onDestroy() {
        view = null
        scope.cancel()
    }

    private fun queryParameter(url: String, name: String): String? =
        url.substringAfter('?', "").split('&').firstOrNull { it.startsWith("$name=") }?.substringAfter('=')
}
