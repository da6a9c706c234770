/*
 * Mail server settings where host and port may be null but secured is always given.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class ImapSettings(
    val server: String?,
    val port: Int?,
    val secured: Boolean
)
