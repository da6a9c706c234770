/*
 * Pairs each settings name with the string form held in value.
 */
package io.solvevia.android.data.entity

enum class SettingsName(val value: String) {
    IS_ACTIVE("isActive"),
    IN_FOX_PANEL("inFoxPanel")
}
