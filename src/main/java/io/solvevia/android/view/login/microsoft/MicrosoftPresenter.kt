/*
 * The calls the Microsoft web screen makes into its presenter: attach, start, the page's two
 * callback URLs, and release. Calls made before attachView update no view.
 */
package io.solvevia.android.view.login.microsoft

interface MicrosoftPresenter {
    fun attachView(view: MicrosoftWebListener)

    /** Opens the Microsoft sign-in page for [email]; with [token] the mailbox is added to that signed-in user. */
    fun startLogin(email: String, token: String?)

    /** The page's success callback URL, carrying the user's access token. */
    fun onSuccess(url: String)

    /** The page's error callback URL. */
    fun onError(url: String)

    fun onDestroy()
}
