package io.solvevia.android.data.entity

/**
 * Looked up by name through CaptchaFlowAuto.getScript, where the first match wins.
 */
data class Script(
    val name: String,
    val todo: String,
    val check: String
)
