/*
 * ProviderType is imported under the alias EmailProvider, so setProvider takes a ProviderType.
 * Implementations decide what each call shows on the attached view.
 */
package zg

import providers.ProviderType as EmailProvider

/** The login form's logic: provider, email lookup and the login itself. */
interface LoginPresenter {
    fun attachView(view: LoginView)
    fun detachView()
    fun setProvider(provider: EmailProvider)
    fun login(email: String, password: String?, background: Boolean)
    fun canGoBack(): Boolean
    fun isInputValid(): Boolean
    fun submitEmail(email: String)
    fun activateImap()
}
