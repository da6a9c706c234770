package app.flow

import app.accounts.AccountSource

/** An account event reaches the account store: the user, with its mailboxes, is loaded again. */
suspend fun UserLoader.sendEvent(source: AccountSource, email: String) {
    loadUser()
}
