/*
 * What the presenter drives on the email screen: Next and field enabling, loading, error, and the
 * two lookup outcomes.
 */
package io.solvevia.android.view.loginemail

/** The email screen as its presenter drives it. */
interface LoginEmailView {
    fun setNextEnabled(mayNext: Boolean)
    fun setEmailEnabled(mayInput: Boolean)
    fun showError()
    fun showLoading()
    fun hideLoading()
    fun openConsent(provider: String)
    fun showUnknownProviderDialog()
}
