/*
 * Maps a web view URL to the next step of enabling IMAP in Gmail by checking which marker
 * substrings the URL contains. Branch order matters, because one URL can match several conditions.
 * Any URL that matches no earlier branch, other than the exact accounts page, is redirected to the
 * IMAP settings page. Both scripts are javascript: URLs built once from a shared template, and
 * both report the same success code.
 */
package io.solvevia.android.domain.web.impl

import io.solvevia.android.domain.web.TreatImapGmailUrlUseCase

class TreatImapGmailUrlUseCaseImpl : TreatImapGmailUrlUseCase {

    /**
     * Decides from the login web view's current URL whether to inject a script, wait for the
     * user, redirect to the IMAP settings page or do nothing.
     */
    override fun execute(url: String?): TreatImapGmailUrlUseCase.Result {
        return when {
            url == null ->
                TreatImapGmailUrlUseCase.Result.None

            // This check comes before the IMAP settings case. A URL holding both v=lui and v=prfap
            // without ServiceLogin therefore gets LoadOldVersion.
            !url.contains(LOGIN_URL) && url.contains(LOAD_OLD_VERSION_URL) ->
                TreatImapGmailUrlUseCase.Result.LoadOldVersion(
                    script = javaScriptLoadOldVersion,
                    successResultCode = SUCCESS_RESULT_CODE
                )

            !url.contains(LOGIN_URL) && url.contains(IMAP_SETTINGS_URL) ->
                TreatImapGmailUrlUseCase.Result.EnableImap(
                    script = javaScriptImapSettings,
                    successResultCode = SUCCESS_RESULT_CODE
                )

            // A ServiceLogin URL that also carries either marker fails this test and falls through
            // to the redirect branch.
            !url.contains(IMAP_SETTINGS_URL) && !url.contains(LOAD_OLD_VERSION_URL)
                    && url.contains(LOGIN_URL) ->
                TreatImapGmailUrlUseCase.Result.Login

            ACCOUNT_GOOGLE_URL != url ->
                TreatImapGmailUrlUseCase.Result.Redirect(IMAP_SETTINGS_URL_FULL)

            else ->
                TreatImapGmailUrlUseCase.Result.None
        }
    }

    companion object {
        /**
         * The %s slot takes a script body, which runs inside an immediately invoked function, so
         * its return statement is valid.
         */
        private const val javaScriptTemplate = "javascript:(function() {%s})()"
        /**
         * Both scripts end with return true, and this value matches that result.
         */
        private const val SUCCESS_RESULT_CODE = "true"
        private const val ACCOUNT_GOOGLE_URL = "https://accounts.google.com/"
        private const val LOGIN_URL = "ServiceLogin"
        private const val LOAD_OLD_VERSION_URL = "v=lui"
        private const val IMAP_SETTINGS_URL = "v=prfap"
        private const val IMAP_SETTINGS_URL_FULL = "https://mail.google.com/mail/u/0/h/?&v=prfap"

        /**
         * Ticks the checkbox whose id is named by the first label mentioning IMAP, then clicks the
         * last submit input. If no label mentions IMAP, [0] is undefined and the script stops
         * before submitting.
         */
        private val javaScriptImapSettings =
            String.format(
                javaScriptTemplate,
                """
                    document.getElementById(Array.from(document.querySelectorAll('label')).filter(function (element) {return element.innerHTML && element.innerHTML.indexOf('IMAP') !== -1})[0].getAttribute('for')).checked = 'checked';
                    Array.from(document.querySelectorAll('input')).filter(function(element) { return element.type === 'submit' }).pop().click();
                    return true;
                """
            )

        /**
         * Clicks the last submit input on the page, then returns true.
         */
        private val javaScriptLoadOldVersion =
            String.format(
                javaScriptTemplate,
                """
                    Array.from(document.querySelectorAll('input')).filter(function(element) { return element.type === 'submit' }).pop().click();
                    return true;
                """
            )
    }
}
