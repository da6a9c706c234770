/*
 * checkLink runs the interactor in a scope on the UI dispatcher and keeps the returned user.
 * onSuccessClicked later reads that user to choose between the user form and the fetch. onDestroy
 * cancels the scope and detaches the view, and every view call is null-safe.
 */
package io.solvevia.android.view.magiclink.check

import io.solvevia.android.data.entity.User
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CheckLinkPresenterImpl(
    private val interactor: CheckLinkInteractor,
    uiDispatcher: CoroutineDispatcher
) : CheckLinkPresenter {

    private val scope = CoroutineScope(uiDispatcher + Job())
    private var view: CheckMagicLinkView? = null
    private var user: User? = null

    override fun attach(view: CheckMagicLinkView) {
        this.view = view
    }

    override fun checkLink(code: String, error: String?) {
        // A code equal to the text null is refused like a link error and is never sent to the
        // interactor.
        if (error != null || code == "null") {
            view?.showError()
            return
        }
        view?.hideError()
        view?.showProgress()
        scope.launch {
            try {
                val result = interactor.checkMagicLink(code)
                user = result?.user
                if (result == null) view?.showError() else view?.showSuccess(result.user.firstName)
            } catch (e: SocketTimeoutException) {
                // SocketTimeoutException is caught first and shows the timeout message; every
                // other failure shows the error.
                view?.showTimeout()
            } catch (e: Exception) {
                view?.showError()
            } finally {
                view?.hideProgress()
            }
        }
    }

    /** A user without first name or birth year fills the user form first. */
    override fun onSuccessClicked() {
        // Before a successful check, user is null, so the comparison with true fails and the fetch
        // opens.
        if (user?.isUserFormRequired() == true) view?.openUserForm() else view?.openFetch()
    }

    override fun onDestroy() {
        view = null
        scope.cancel()
    }
}
