package app.authevents

import io.solvevia.android.data.api.TagAgileCRM

/** A step of a mailbox connection the CRM is told of (MFA enabled, app password made...), with the mailbox's email. */
data class AuthEvent(val type: TagAgileCRM, val email: String)
