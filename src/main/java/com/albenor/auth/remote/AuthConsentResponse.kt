/*
 * Carries the single done flag sent back by the consent call.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class AuthConsentResponse(val done: Boolean)
