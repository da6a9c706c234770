package app.authevents

import app.accounts.AccountSource

/** A mailbox account event of the auth module: its source and the mailbox's email. */
data class AccountEvent(val source: AccountSource, val email: String)
