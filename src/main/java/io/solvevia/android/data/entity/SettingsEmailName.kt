/*
 * Pairs each email setting with its string key, held in value.
 */
package io.solvevia.android.data.entity

enum class SettingsEmailName(val value: String) {
    IS_ACTIVE("isActive"),
    IN_FOX_PANEL("inFoxPanel")
}
