/*
 * Contract of the magic-link check screen: attach, check the opened code, the success button, and
 * release.
 */
package io.solvevia.android.view.magiclink.check

interface CheckLinkPresenter {
    fun attach(view: CheckMagicLinkView)

    /** Checks the code of the opened link; a link carrying an error is refused. */
    fun checkLink(code: String, error: String?)

    fun onSuccessClicked()

    fun onDestroy()
}
