/*
 * Pairs each account setting with its string key, held in value.
 */
package io.solvevia.android.data.entity

enum class SettingsAccountName(val value: String) {
    FETCH_NOTIFICATION_EMAIL("fetchNotifyByEmail"),
    LANGUAGE("language")
}
