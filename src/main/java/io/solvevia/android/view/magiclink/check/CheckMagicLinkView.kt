/*
 * What CheckLinkPresenterImpl drives: progress, error, timeout, success with a first name, and the
 * next screens.
 */
package io.solvevia.android.view.magiclink.check

interface CheckMagicLinkView {
    fun openUserForm()
    fun openFetch()
    fun openLanding()
    fun showProgress()
    fun hideProgress()
    fun showError()
    fun showTimeout()
    fun hideError()
    fun showSuccess(firstname: String?)
}
