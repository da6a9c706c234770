/*
 * Request body with two optional identifier strings, gpsAdid and adid, both defaulting to null.
 */
package com.albenor.auth.remote

import androidx.annotation.Keep

@Keep
data class IdentifierBody(val gpsAdid: String? = null, val adid: String? = null)
