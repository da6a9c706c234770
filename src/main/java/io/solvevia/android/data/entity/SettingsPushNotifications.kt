/*
 * Holds two non-null push flags, one for important and one for news.
 */
package io.solvevia.android.data.entity

data class SettingsPushNotifications(
    val important: Boolean,
    val news: Boolean
)
