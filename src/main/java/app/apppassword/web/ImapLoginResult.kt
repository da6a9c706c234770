/*
 * Lists the outcomes one login attempt reports: three plain signals and two that carry data.
 */
package app.apppassword.web

import com.albenor.auth.api.AuthResult

/** What one IMAP login attempt of the web flow posts to its screen. */
sealed class ImapLoginResult {
    object OpenNextScreen : ImapLoginResult()

    object showLoading : ImapLoginResult()

    object ShowImapNotEnabledError : ImapLoginResult()

    data class Success(val result: AuthResult) : ImapLoginResult()

    /**
     * Holds the exception the attempt failed with.
     */
    data class Error(val exception: Exception) : ImapLoginResult()
}
