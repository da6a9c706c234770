/*
 * The screen actions MicrosoftPresenterImpl calls: page loading and visibility, progress,
 * messages, and the exits to fetch, to closing, or to onAccountCreated.
 */
package io.solvevia.android.view.login.microsoft

/** The Microsoft web sign-in screen as its presenter drives it. */
interface MicrosoftWebListener {
    fun loadUrl(url: String)
    fun showWebView()
    fun hideWebView()
    fun showProgress()
    fun hideProgress()
    fun showAccountAssociated()
    fun showTryAgain()
    fun showError()
    fun navigateToFetch()
    fun showEmailAlreadyAssociated()
    fun setUserId(userId: String)
    fun closeScreen()
    fun onAccountCreated(firstName: String, lastName: String)
}
