/*
 * The email screen's inputs: each edit, Next, and attach and destroy around the view's life.
 */
package io.solvevia.android.view.loginemail

interface LoginEmailPresenter {
    fun attach(view: LoginEmailView)
    fun onDestroy()
    fun onEmailChanged(email: String)
    fun onNextClicked(email: String)
}
