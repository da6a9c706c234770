/*
 * Fixed tag strings; each constant's value is the exact text to use and differs from its name, so
 * APWD_AUTO_GENERATED maps to app-pwd-generated-auto.
 */
package io.solvevia.android.data.api

enum class TagAgileCRM(val value: String) {
    CONSENT("consent"),
    MFA_ENABLED("mfa-enabled"),
    MFA_ENABLED_ALREADY("mfa-enabled-already"),
    APWD_AUTO_GENERATED("app-pwd-generated-auto"),
    APWD_MANUAL_GENERATED("app-pwd-generated-manual"),
    IMAP_AUTO_GENERATED("imap-enabled-auto"),
    IMAP_MANUAL_GENERATED("imap-enabled-manual")
}
