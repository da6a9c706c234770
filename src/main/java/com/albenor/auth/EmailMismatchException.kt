package com.albenor.auth

import androidx.annotation.Keep

/**
 * The mailbox the user signed in to is not the email given before the sign-in.
 */
@Keep
data class EmailMismatchException(
    val emailGiven: String? = null,
    val emailExpected: String? = null
) : Exception()
