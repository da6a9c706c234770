package io.solvevia.android.domain.web

interface TreatImapGmailUrlUseCase {

    /**
     * Based on the provided [url] it returns a [TreatImapGmailUrlUseCase.Result] which might
     * contain JavaScript code to be loaded by a web view or an indication of what to do next.
     */
    fun execute(url: String?): Result

    sealed class Result {

        /**
         * Carries the script that turns IMAP on in the GMail settings page.
         */
        data class EnableImap(val script: String, val successResultCode: String) : Result()

        /**
         * Carries the script that submits the GMail old version form.
         */
        data class LoadOldVersion(val script: String, val successResultCode: String) : Result()

        /**
         * Asks the caller to load this URL in the web view.
         */
        data class Redirect(val url: String) : Result()

        /**
         * No script to inject and nothing to load for this URL.
         */
        object None : Result()

        /**
         * A sign-in page with neither settings marker, so the user must act first.
         */
        object Login : Result()

        object LoginWithHint : Result()
    }
}
